/*
 * ViewDragHelper only animates here: open and close ask it to slide the content view,
 * computeScroll advances the slide frame by frame, and the position callback records contentLeft
 * and shows the panel whenever the content is off zero. Touch handling uses contentLeft to tell
 * open from closed, claiming a press on the content while open and closing on a tap.
 */
package com.vallero.jjzx.view.homesliding;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Home screen sliding layout. The first child is the left panel, the second the content drawn
 * over it. open() slides the content right by 70% of the width to reveal the panel. While open,
 * a tap on the content closes it.
 */
public class DragLayoutJJ extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private final int touchSlop;
    private View leftView;
    private View contentView;
    /**
     * 70% of the width, e.g. 756 px on a 1080 px wide layout; 0 until the first size change.
     */
    private int range;
    /**
     * The content's left edge as last reported by the drag helper; 0 means closed.
     */
    private int contentLeft;
    private float downX;
    private float downY;

    public DragLayoutJJ(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only open() and close() move the content.
                return false;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                contentLeft = left;
                // Hidden while the content covers it fully, so the panel takes no touches then.
                leftView.setVisibility(left > 0 ? VISIBLE : INVISIBLE);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must hold at least two children, the panel first.
        leftView = getChildAt(0);
        contentView = getChildAt(1);
        leftView.setVisibility(INVISIBLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        range = (int) (w * 0.7f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new layout pass keeps the content where it was slid to.
        contentView.offsetLeftAndRight(contentLeft - contentView.getLeft());
    }

    public void open() {
        settle(true);
    }

    public void close() {
        settle(false);
    }

    private void settle(boolean open) {
        // smoothSlideViewTo works without a captured drag. It returns true while movement remains,
        // and the invalidation then leads to computeScroll.
        if (dragHelper.smoothSlideViewTo(contentView, open ? range : 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame moves the content a step, which calls onViewPositionChanged, and asks for
        // another frame until the slide ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While open, touches on the content belong to this layout.
        return contentLeft > 0 && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() >= contentLeft;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a release within the touch slop of the press on both axes; a longer
                // move leaves the layout open.
                if (contentLeft > 0 && Math.abs(event.getX() - downX) < touchSlop
                        && Math.abs(event.getY() - downY) < touchSlop) {
                    close();
                }
                break;
        }
        // Returning true claims the gesture, so its up event arrives here.
        return true;
    }
}
