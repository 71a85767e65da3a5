/*
 * Adapts a list of items to a RecyclerView by forwarding the framework's create call to the
 * subclass, and its bind call along with the item at that position. The list is shared state, and
 * every change method ends in notifyDataChanged so that all rows redraw.
 */
package com.vallero.jjzx.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per item. Subclasses create their holders in onCreateItemViewHolder and bind a row with
 * its item in onBindViewHolder(holder, position, item).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Can be null after setItems(null); getItemCount and addItems guard that case.
     */
    protected List<T> items = new ArrayList<>();

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so get stays in range.
        onBindViewHolder(holder, position, items.get(position));
    }

    /**
     * A null list shows no rows.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The list is kept, not copied.
     */
    public void setItems(List<T> itemsToSet) {
        this.items = itemsToSet;
        notifyDataChanged();
    }

    public void addItems(List<T> itemsToAdd) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Appends to the held list itself, so a list passed to setItems grows too; itemsToAdd must
        // not be null.
        items.addAll(itemsToAdd);
        notifyDataChanged();
    }

    public void clearItems() {
        // Replaces rather than clears, leaving a list passed to setItems untouched.
        items = new ArrayList<>();
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
