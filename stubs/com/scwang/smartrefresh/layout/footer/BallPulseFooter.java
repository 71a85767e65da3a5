/*
 * Stand-in for SmartRefreshLayout 1.0.x's footer.BallPulseFooter: three balls that pulse while
 * more is loading.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends View implements RefreshFooter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Stays null until setSpinnerStyle is called, while the library's footer starts with a default
     * style.
     */
    private SpinnerStyle spinnerStyle;

    public BallPulseFooter(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * density;
        float gap = 12 * density;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // each ball pulses on a 750 ms cycle, a quarter cycle behind the one before it
            float phase = ((now + i * 190) % 750) / 750f;
            float scale = 0.6f + 0.4f * (float) Math.abs(Math.cos(Math.PI * phase));
            canvas.drawCircle(getWidth() / 2f + (i - 1) * (2 * radius + gap), getHeight() / 2f,
                    radius * scale, paint);
        }
        // Pulses and redraws every frame while visible, not only while loading as the library's
        // footer does.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
