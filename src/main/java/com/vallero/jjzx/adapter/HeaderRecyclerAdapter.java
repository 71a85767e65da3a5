package com.vallero.jjzx.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Optional single header at position 0, then one row per item; subclasses bind only data rows and
 * receive positions already shifted back by one when a header is set.
 */
public abstract class HeaderRecyclerAdapter<T> extends RecyclerView.a<RecyclerView.ViewHolder> {

    protected List<T> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private View headerView;



    @Override
    public int a() {
        return headerView == null ? items.size() : items.size() + 1;
    }

    @Override
    public int a(int position) {
        // View type 0 marks the header and exists only while headerView is set; every data row is
        // type 1, so createViewHolder only ever receives 1.
        return  headerView == null ? 1: position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder a(ViewGroup parent, int viewType) {
        if (headerView != null && viewType == 0) {
            return new HeaderViewHolder(headerView);
        } else {
            return createViewHolder(parent, viewType);
        }
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, int position) {
        // Header rows carry no item, so binding stops here.
        if(a(position) == 0){
            return;
        }

        // Derived from the layout position: with a header, layout position 3 maps to items.get(2).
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
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            gridLayoutManager.a(new GridLayoutManager.b() {
                @Override
                public int a(int position) {
                    // The header row takes its span size from the grid layout manager; every data
                    // row takes 1. Only a GridLayoutManager present at this call gets the lookup.
                    return HeaderRecyclerAdapter.this.a(position) == 0 ? gridLayoutManager.a() : 1;
                }
            });
        }
    }

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    @Override
    public void c(RecyclerView.ViewHolder holder) {
        super.c(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Applies to whatever sits at layout position 0, header or data row.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && holder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.a(true);
        }
    }

    public void setHeaderView(View headerView) {
        // Setting a header moves every data row down by one position.
        this.headerView = headerView;
        d(0);
    }

    public void addItems(List<T> itemsToAdd) {
        items.addAll(itemsToAdd);
        d();
    }

    public void setItems(List<T> itemsToSet) {
        // The list is kept, not copied, so later changes by the caller show in the adapter.
        this.items = itemsToSet;
        d();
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
        items.clear();
    }
}
