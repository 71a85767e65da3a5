/*
 * A horizontally looping RecyclerView pager that shrinks pages away from the center while
 * scrolling and can advance itself on a timer. initView installs a horizontal LinearLayoutManager
 * and a scroll listener; on each scroll step that listener rescales every visible child from where
 * its left edge sits relative to the centered slot. setSlideAuto starts a Timer whose background
 * task posts message 1 to PagerHandler, and the handler smooth-scrolls one page forward.
 * onDetachedFromWindow cancels the timer and drops pending messages, and onAttachedToWindow
 * restarts them if autoSlide is still set.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AdViewPager extends LoopRecyclerViewPager {

    /**
     * Scale of a page that is a full page width or more from center; a centered page is drawn at
     * 1.0.
     */
    private float scale = 0.93f;
    private Timer timer;
    private PagerHandler handler;
    private boolean autoSlide;

    public AdViewPager(Context context) {
        super(context);
        initView();
    }

    public AdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdViewPager(Context context, AttributeSet attrs, int defStyle) {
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

                int childViewCount = getChildCount();
                if (childViewCount > 0) {
                    int childChildWidth = getChildAt(0).getWidth();
                    // Left edge a child has when it is centered, assuming every child has the
                    // first child's width: a 1080 px pager with 900 px pages gives 90.
                    int mScrollOffset = (getWidth() - childChildWidth) / 2;
                    for (int i = 0; i < childViewCount; i++) {
                        float offectPesition = 0;
                        View smallView = recyclerView.getChildAt(i);
                        //当前从右向左滑动
                        if (smallView.getLeft() <= mScrollOffset) {
                            if (smallView.getLeft() >= mScrollOffset - smallView.getWidth()){
                                // With offset 90, width 900 and left -360 the fraction is 0.5, so
                                // the scale is 1 - 0.07 * 0.5 = 0.965.
                                offectPesition = ((float) mScrollOffset - smallView.getLeft()) * 1.0f / smallView.getWidth();
                            }else {
                                offectPesition = 1f;
                            }

                            //因为每个布局只有两种状态，所以根据偏移的百分比就可以计算出缩放比例
                            smallView.setScaleY((1 - (1 - scale) * offectPesition));
                            smallView.setScaleX(1 - (1 - scale) * offectPesition);
                        }
                        //否则就是从左向右滑动
                        else {
                            // Children right of center grow toward full size. The fraction is 0 at
                            // left = width - offset and 1 at left = offset. With a 1080 px pager,
                            // offset 90, 900 px pages and left 540, it is (990 - 540) / 900 = 0.5,
                            // giving 0.965. Past the right bound the fraction stays 0, so the
                            // scale stays at the minimum.
                            if (smallView.getLeft() <= recyclerView.getWidth() - mScrollOffset){
                                offectPesition = ((float) recyclerView.getWidth() - mScrollOffset - smallView.getLeft()) * 1.0f / smallView.getWidth();
                            }
                            //因为每个布局只有两种状态，所以根据偏移的百分比就可以计算出缩放比例
                            smallView.setScaleY(scale + (1 - scale) * offectPesition);
                            smallView.setScaleX(scale + (1 - scale) * offectPesition);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asked on every event, so a scrolling parent never takes over a horizontal swipe meant
        // for the pager.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }


    public void setSlideAuto(boolean flag) {
        autoSlide = flag;
        // Cancelling first keeps repeated calls from stacking several timers that would each
        // advance the pager.
        if (timer != null) {
            timer.cancel();
        }
        if (autoSlide){
            timer = new Timer();
            handler = new PagerHandler(this);
            // The first tick comes after 3000 ms and then every 5000 ms. The task runs on the
            // timer thread, so it only posts a message and leaves the scrolling to the handler.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This re-check stops posting as soon as the flag is cleared, even if a tick
                    // is already running.
                    if (autoSlide) {
                        handler.sendEmptyMessage(1);
                    }
                }
            }, 3000, 5000);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer is null after a detach, so sliding restarts only when it was enabled and has
        // been torn down.
        if (autoSlide && timer == null) {
            setSlideAuto(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Nulling the timer lets onAttachedToWindow recognise that it must restart. Removing
        // message 1 keeps a queued tick from scrolling a detached view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Created with the no-argument Handler constructor, so it delivers on the Looper of the thread
     * that called setSlideAuto. The pager is held weakly, so queued messages do not keep it alive.
     */
    private static class PagerHandler extends Handler {

        WeakReference<AdViewPager> pagerRef;

        PagerHandler(AdViewPager adViewPager) {
            this.pagerRef = new WeakReference<>(adViewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                AdViewPager recyclerViewPager = pagerRef.get();
                if (recyclerViewPager != null) {
                    // Moves one position forward from the current one. Any exception thrown while
                    // scrolling is swallowed.
                    recyclerViewPager.smoothScrollToPosition(recyclerViewPager.getCurrentPosition()+1);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
