/*
 * Stand-in for LoopRecyclerViewPager (com.lsjwzh.widget.recyclerviewpager): a RecyclerView
 * that settles on one item at a time (PagerSnapHelper) and loops, by showing the adapter's items
 * over and over and starting in the middle of that run. The wrapped adapter still sees its own
 * positions; getCurrentPosition() answers in the looped positions the view scrolls by.
 */
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LoopRecyclerViewPager extends RecyclerView {

    /** How many times the items are repeated; the view starts in the middle repeat. */
    private static final int LOOPS = 1000;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public LoopRecyclerViewPager(Context context) {
        this(context, null);
    }

    public LoopRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopRecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        toMiddle();
    }

    /** Adapter position (in the looped run) of the item the pager rests on, or NO_POSITION. */
    public int getCurrentPosition() {
        LayoutManager layoutManager = getLayoutManager();
        View page = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        if (page == null && getChildCount() > 0) {
            page = getChildAt(0);
        }
        return page == null ? NO_POSITION : getChildAdapterPosition(page);
    }

    private void toMiddle() {
        Adapter adapter = getAdapter();
        if (adapter instanceof LoopAdapter) {
            int actual = ((LoopAdapter) adapter).inner.getItemCount();
            if (actual > 1) {
                scrollToPosition(actual * (LOOPS / 2));
            }
        }
    }

    private class LoopAdapter extends Adapter<ViewHolder> {
        final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        LoopAdapter(Adapter<?> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    toMiddle();
                }
            });
        }

        private int actual(int position) {
            return position % inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            int actual = inner.getItemCount();
            return actual > 1 ? actual * LOOPS : actual;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, actual(position));
        }
    }
}
