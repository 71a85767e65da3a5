/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout).
 * Wraps one content view (a list). Pulling the content down past a threshold while it is at its
 * top fires the refresh listener; pulling it up while it is at its bottom fires the load-more
 * listener and shows the footer. autoRefresh() starts a refresh from code; finishRefresh() and
 * finishLoadmore() end them; the enable flags and setLoadmoreFinished gate the pulls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final int touchSlop;
    /** How far (px) the content must be dragged for a release to start a refresh or load. */
    private final int triggerDistance;
    private final View header;
    private View footer;
    private SpinnerStyle footerStyle;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean loadmoreFinished;
    private int state = STATE_NONE;

    private float downY;
    private boolean dragging;
    /** Direction of the current drag, fixed when it starts. */
    private boolean pullingDown;
    private float offset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = new ProgressBar(context);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        header.setVisibility(GONE);
        setFooter(new ProgressBar(context), null);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        removeView(this.footer);
        setFooter(footer.getView(), footer.getSpinnerStyle());
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** true: there is nothing more to load, so pulling up no longer loads. */
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    /** Starts a refresh as if the list had been pulled down; false when one can't start now. */
    public boolean autoRefresh() {
        if (state != STATE_NONE || !enableRefresh) {
            return false;
        }
        // In this stub the refresh listener runs at once, inside this call, and the header simply
        // appears; the library first animates the header down and only calls onRefresh once that
        // animation has brought it to the refreshing state.
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        // Here the header is hidden at once; the library instead animates the header back up
        // before the layout returns to its idle state.
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            header.setVisibility(GONE);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            footer.setVisibility(GONE);
            resetFooterScale();
        }
        return this;
    }

    private void setFooter(View view, SpinnerStyle style) {
        footer = view;
        footerStyle = style;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        view.setVisibility(GONE);
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        header.setVisibility(VISIBLE);
        header.bringToFront();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        state = STATE_LOADING;
        footer.setVisibility(VISIBLE);
        footer.bringToFront();
        resetFooterScale();
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    private void resetFooterScale() {
        footer.setScaleY(1f);
    }

    /** The wrapped list: the first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canPull(float dy) {
        View content = content();
        if (state != STATE_NONE || content == null || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && !content.canScrollVertically(-1);
        }
        return enableLoadmore && !loadmoreFinished && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                offset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                offset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && !startDrag(dy)) {
                    return true;
                }
                drag(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean startDrag(float dy) {
        dragging = canPull(dy);
        pullingDown = dy > 0;
        return dragging;
    }

    /** Moves the content by half the finger's travel, only in the direction the pull began. */
    private void drag(float dy) {
        offset = pullingDown ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (offset < 0) {
            footer.setVisibility(VISIBLE);
            if (footerStyle == SpinnerStyle.Scale) {
                footer.setScaleY(Math.min(1f, -offset / triggerDistance));
            }
        }
    }

    private void release(boolean fingerLifted) {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
        boolean far = Math.abs(offset) >= triggerDistance;
        if (fingerLifted && far && offset > 0) {
            startRefresh();
        } else if (fingerLifted && far && offset < 0) {
            startLoadmore();
        } else {
            footer.setVisibility(GONE);
            resetFooterScale();
        }
        offset = 0;
    }
}
