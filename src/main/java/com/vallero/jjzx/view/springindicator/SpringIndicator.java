/*
 * Draws one dot per page of the attached pager's adapter, with the row centred in the view, plus a
 * rounded bar over the current dot. setViewPager stores the pager and registers a scroll listener
 * that copies the pager's page index and scroll fraction into position and offset and then
 * redraws. onDraw turns those two fields into the bar's head and tail. Until a pager with an
 * adapter is set, the count is 0, the measured width is only the padding, and nothing is drawn.
 */
package com.vallero.jjzx.view.springindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots under a ViewPager. The current page's dot stretches towards the next one while the
 * pager is dragged: its head leads during the first half of the move and its tail catches up in
 * the second.
 */
public class SpringIndicator extends View {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Dot radius of 4 dp, converted to pixels once from the display density.
     */
    private final float radius;
    /**
     * Distance between the centres of neighbouring dots, 16 dp in pixels.
     */
    private final float step;
    private ViewPager viewPager;
    private int position;
    /**
     * Fraction from 0 to 1 of the way from page position to page position + 1, as reported by
     * onPageScrolled.
     */
    private float offset;

    public SpringIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        step = 16 * density;
        dotPaint.setColor(0x80FFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Seeds the bar with the pager's current page, so it is placed right before any scroll
        // event arrives.
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                SpringIndicator.this.position = position;
                offset = positionOffset;
                invalidate();
            }
        });
        // The width depends on the page count, so a new pager needs a new measure pass as well as
        // a redraw.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // The width spans from the left edge of the first dot to the right edge of the last: with
        // 3 pages at density 1 that is 2 * 16 + 8 = 40 px, plus padding.
        int width = (int) (count == 0 ? 0 : (count - 1) * step + 2 * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Centres the dot row in whatever width the parent gave and moves to the first dot's
        // centre: for a width of 60 and a row of 40, startX = 10 + 4 = 14.
        float startX = (getWidth() - ((count - 1) * step + 2 * radius)) / 2 + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, dotPaint);
        }
        // Centre of the current page's dot; head and tail are measured from here towards the next
        // dot.
        float base = startX + position * step;
        // The head reaches the next dot when offset is 0.5 and stays there, while the tail only
        // starts moving after 0.5. At offset 0.25 the head is at base + step/2 and the tail at
        // base; at 0.75 the head is at base + step and the tail at base + step/2.
        float head = base + step * Math.min(1f, offset * 2);
        float tail = base + step * Math.max(0f, offset * 2 - 1);
        // At offset 0 head and tail coincide, so the rect is 2 * radius wide and, with corner
        // radius radius, draws as a plain circle over the dot.
        rect.set(tail - radius, cy - radius, head + radius, cy + radius);
        canvas.drawRoundRect(rect, radius, radius, selectedPaint);
    }
}
