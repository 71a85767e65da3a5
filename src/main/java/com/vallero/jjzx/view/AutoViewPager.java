/*
 * A horizontally looping RecyclerView pager with the same layout manager and parent-touch handling
 * as AdViewPager, but its scroll listener does nothing. setSlideAuto only replaces the Timer
 * object and schedules no task on it. Detaching from the window, and any change in window
 * visibility, cancel, purge and drop the timer. scale is only stored and returned here.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import java.util.Timer;

public class AutoViewPager extends LoopRecyclerViewPager {

    private float scale = 0.93f;
    private Timer timer;
    private boolean autoSlide;

    public AutoViewPager(Context context) {
        super(context);
        initView();
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AutoViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setHasFixedSize(true);
        addOnScrollListener(getScrollListener());
    }

    private RecyclerView.OnScrollListener getScrollListener() {
        return new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asked on every event, so the parent cannot intercept horizontal swipes.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }


    /**
     * Cancels any previous timer, then creates a fresh Timer when enabled. No task is scheduled,
     * so nothing runs on it here.
     */
    public void setSlideAuto(boolean flag) {
        autoSlide = flag;
        if (timer != null) {
            timer.cancel();
        }
        if (autoSlide) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

}
