/*
 * setProgress clamps and invalidates, onMeasure sizes the view to the taller of text and bar, and
 * onDraw splits the padded width into the reached bar, the label and the grey bar. The label's
 * width and two gaps are taken off the bar length first, so the three parts always fit the padded
 * width.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.vallero.jjzx.R;

/**
 * Horizontal progress bar with the percentage written at the end of the done part.
 */
public class NumberProgressBar extends View {

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textGap;
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes in dp are converted once here: a 2 dp bar and a 4 dp gap on each side of the
        // label.
        barHeight = 2 * density;
        textGap = 4 * density;
        reachedPaint.setColor(getResources().getColor(R.color.main_color));
        unreachedPaint.setColor(0xFFCCCCCC);
        textPaint.setColor(getResources().getColor(R.color.main_color));
        // scaledDensity makes the label follow the user's font size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 0 to 100; values outside are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One text line or the bar, whichever is taller, plus padding; the width is always the
        // size the parent offers.
        int height = (int) Math.max(barHeight, textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // At density 3 in a 300 px view with no padding and a 30 px label, this is 246. At 50% the
        // reached bar ends at 123, the label runs from 135 to 165 and the grey bar from 177 to
        // 300.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * textGap;
        float cy = getHeight() / 2f;
        float reachedEnd = left + width * progress / 100f;
        if (progress > 0) {
            canvas.drawRect(left, cy - barHeight / 2, reachedEnd, cy + barHeight / 2, reachedPaint);
        }
        float textX = reachedEnd + textGap;
        // Subtracting the mean of descent and ascent centres the text vertically on cy.
        canvas.drawText(text, textX, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textX + textWidth + textGap;
        float right = getWidth() - getPaddingRight();
        // At 100% the grey bar would start exactly at the right edge, so nothing is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, cy - barHeight / 2, right, cy + barHeight / 2, unreachedPaint);
        }
    }
}
