/*
 * Base RecyclerView adapter that shows an optional header view above a list of items and leaves
 * row creation and binding to subclasses through createItemViewHolder and bindItem. While
 * headerView is set, adapter position 0 is the header and data row n sits at position n + 1.
 * getDataPosition removes that offset before items is read. Grid and staggered-grid layouts are
 * adjusted so the header spans the full width.
 */
package com.vallero.jjzx.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private View headerView;



    @Override
    public int getItemCount() {
        // Example: three items give a count of 4 with a header and 3 without one.
        return headerView == null ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the header and exists only while headerView is set; every data row is
        // type 1, so createItemViewHolder only ever receives 1.
        return  headerView == null ? 1: position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same headerView instance is wrapped every time, so the header has exactly one view.
        if (headerView != null && viewType == 0) {
            return new HeaderViewHolder(headerView);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header view arrives already filled, so nothing from items is bound to it.
        if(getItemViewType(position) == 0){
            return;
        }

        // dataPosition and item are captured as finals so the click listener reports the row that
        // was bound.
        final int dataPosition = getDataPosition(holder);
        final T item = items.get(dataPosition);
        bindItem(holder, dataPosition, item);
        // Forward item clicks when a listener is set

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(dataPosition, item);
                }
            });
        }
    }

    public abstract void bindItem(final RecyclerView.ViewHolder holder, final int position, final T item);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            // Example: with a span count of 3, the header (type 0) takes all 3 spans and each data
            // row takes 1. This replaces any lookup set on the manager before the adapter was
            // attached.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return HeaderRecyclerAdapter.this.getItemViewType(position) == 0 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid, the row at layout position 0 is made full-span. With a header set,
        // that row is the header.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && holder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Adding a header moves every data row down by one, but only the new row at 0 is announced.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void addItems(List<T> itemsToAdd) {
        // Appends to whatever list items currently refers to, so after setItems the caller's own
        // list grows too.
        items.addAll(itemsToAdd);
        notifyDataSetChanged();
    }

    public void setItems(List<T> itemsToSet) {
        // Keeps the given list rather than a copy.
        this.items = itemsToSet;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public int getDataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView != null ? position - 1 : position;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void clearItems(){
        // Empties the same list object, which may be one the caller passed to setItems.
        items.clear();
        notifyDataSetChanged();
    }
}
