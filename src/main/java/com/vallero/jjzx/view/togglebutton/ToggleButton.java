/*
 * Draws a rounded track and a round knob, both driven by the single on flag: the flag picks the
 * track colour and which end the knob sits at. The click listener installed in the constructor is
 * the only path that both changes the flag and reaches OnToggleChanged. The default size is 50 by
 * 30 dp, unless the parent's measure spec decides otherwise.
 */
package com.vallero.jjzx.view.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch. A tap flips it and tells the OnToggleChanged listener; setToggleOn and
 * setToggleOff only change what it shows.
 */
public class ToggleButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;
    private OnToggleChanged listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before invalidate and the callback, so both the redraw and
                // the listener see the new state.
                on = !on;
                invalidate();
                if (listener != null) {
                    listener.onToggle(on);
                }
            }
        });
    }

    public void setToggleOn() {
        on = true;
        invalidate();
    }

    public void setToggleOff() {
        on = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The 50 by 30 dp default is only a wish: at density 2 that is 100 by 60 px, and
        // resolveSize gives way to an EXACTLY spec or shrinks to an AT_MOST limit.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // Half the height makes the track's corners full semicircles and is also the knob's centre
        // distance from either end.
        float r = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(on ? 0xFF4CD964 : 0xFFD5D5D5);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob is smaller than the track by h/15 on each side: at h = 60, the knob radius is
        // 30 - 4 = 26, leaving a 4 px rim of track colour.
        float inset = h / 15;
        canvas.drawCircle(on ? getWidth() - r : r, r, r - inset, paint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
