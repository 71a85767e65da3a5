/*
 * A Runnable that reposts itself on the view's message queue drives the scrolling. Attaching to a
 * window starts the chain and detaching removes it, so no task runs while the view is off screen.
 */
package com.vallero.jjzx.view.autoscrolllistview;

import android.content.Context;
import android.widget.ListView;

/**
 * List that scrolls itself up by one row every three seconds while it is on screen, and starts
 * again from the top after the last row.
 */
public class AutoScrollListView extends ListView {

    private static final long INTERVAL = 3000;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // With no rows yet the task only reschedules itself.
            if (getChildCount() > 0) {
                if (canScrollVertically(1)) {
                    // Moves by the height of the first visible row over 500 ms; at the bottom,
                    // setSelection(0) jumps back without animation.
                    smoothScrollBy(getChildAt(0).getHeight(), 500);
                } else {
                    setSelection(0);
                }
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollListView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from starting a second chain.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
