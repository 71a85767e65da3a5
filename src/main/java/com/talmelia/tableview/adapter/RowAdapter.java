/*
 * Drives a vertically scrolling table in which each item is a row and each row holds its own
 * horizontal RecyclerView of cells. When the provider returns a non-null header, position 0 shows
 * it and data rows shift down by one. Each row's view type (header, even or odd) also serves as
 * the color mode for that row's CellAdapter. Horizontal scrolling is kept in step across rows. A
 * ScrollSyncListener on each row forwards its dx to syncScroll, which adds dx to a shared offset
 * and scrolls the other visible rows by the same amount. Rows that attach later are moved to that
 * offset. The syncing flag stops the induced scrolls from re-entering syncScroll.
 */
package com.talmelia.tableview.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelia.tableview.AppResources;
import com.talmelia.tableview.HeaderStyle;
import com.talmelia.tableview.TableData;

import java.util.ArrayList;
import java.util.List;

public class RowAdapter extends RecyclerView.Adapter {

    private RecyclerView recyclerView;
    /**
     * Set while this adapter scrolls rows itself, so the listeners ignore the resulting onScrolled
     * callbacks.
     */
    private boolean syncing = false;
    /**
     * Running sum of every forwarded dx. Scrolling by 30 and then -10 leaves it at 20.
     */
    private int scrollOffset = 0;
    private final List<TableData> rows;
    private final Provider2 callbacks;

    public RowAdapter(Provider2 callbacks){
        this.rows = new ArrayList<>();
        this.callbacks = callbacks;
    }

    private void bindHeader(RowViewHolder header){
        header.bind(callbacks.getHeader(), 0);
    }

    @Override
    public int getItemCount() {
        // One extra item for the header when the provider returns one.
        return rows.size() + (hasHeader() ? 1 : 0);
    }

    // 0 = header row, 2 = even row, 1 = odd row
    @Override
    public int getItemViewType(int position) {
        if(position == 0 && hasHeader()) {
            return 0;
        } else if (position % 2 == 0) {
            // With a header, position 1 is odd (1) and position 2 is even (2). Without one,
            // position 0 is even, so the first data row changes color depending on the header.
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createRow(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindRow((RowViewHolder) viewHolder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Newly attached rows, including recycled ones, are aligned with the current shared offset
        // before they appear.
        scrollToOffset((RowViewHolder) holder);
    }

    // Scrolls every other visible row by the same horizontal amount
    private void syncScroll(int dx, int position) {
        syncing = true;
        scrollOffset += dx;

        // Only rows that currently have child views are scrolled; rows created later catch up
        // through scrollToOffset.
        int childCount = recyclerView.getLayoutManager().getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Relies on bind having stored the holder as the item view's tag.
            RowViewHolder holderItem = (RowViewHolder) recyclerView.getLayoutManager().getChildAt(i).getTag();
            // The row that started the scroll has already moved, so it is skipped.
            if(holderItem.rowIndex != position){
                holderItem.cellRecycler.scrollBy(dx, 0);
            }
        }
        syncing = false;
    }

    public void scrollToOffset(RowViewHolder holder){
        super.onViewAttachedToWindow(holder);
        syncing = true;
        ((LinearLayoutManager)holder.cellRecycler.getLayoutManager()).scrollToPositionWithOffset(0, -scrollOffset);
        syncing = false;
    }

    private boolean hasHeader(){
        return callbacks.getHeader() != null;
    }

    public void bindRow(RowViewHolder holder, int position) {
        if(position == 0 && hasHeader()) {
            bindHeader(holder);
            return;
        }
        // With a header, adapter position 3 maps to rows[2]. Indices outside the list leave the
        // holder unbound.
        int index = hasHeader() ? position - 1 : position;
        if(index >= 0 && index < rows.size()) {
            holder.bind(rows.get(index), position);
        }
    }

    public void addRows(List<TableData> rows) {
        this.rows.addAll(rows);
        // Appends after the existing rows and redraws the whole table.
        notifyDataSetChanged();
    }

    public RowViewHolder createRow(ViewGroup viewGroup, int colorMode) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.LayoutResources.view_item_row, viewGroup, false);
        return new RowViewHolder(view, colorMode);
    }

    public void clearRows() {
        // An empty list causes no refresh.
        if(!rows.isEmpty()) {
            this.rows.clear();
            notifyDataSetChanged();
        }
    }

    protected class RowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LinearLayoutManager layoutManager;
        private RecyclerView cellRecycler;
        private CardView card;
        private final int colorMode;
        private int rowIndex;

        public RowViewHolder(View itemView, int colorMode) {
            super(itemView);
            this.colorMode = colorMode;
            cellRecycler = (RecyclerView) itemView.findViewById(AppResources.IdResources.row_recycler_view);
            card = (CardView) itemView.findViewById(AppResources.IdResources.row_card_view);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
        }

        public void bind(TableData dataSource, int itemIndex) {
            // A fresh layout manager and a fresh CellAdapter are made on every bind, so a recycled
            // holder keeps no cell state from its previous row.
            layoutManager = new LinearLayoutManager(cellRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);
            rowIndex = itemIndex;
            cellRecycler.setLayoutManager(layoutManager);
            // Removes the listener from an earlier bind, so scroll events report this bind's
            // position and not a stale one.
            cellRecycler.clearOnScrollListeners();
            cellRecycler.addOnScrollListener(new ScrollSyncListener(itemIndex));
            cellRecycler.setItemAnimator(new DefaultItemAnimator());
            if(callbacks.getHeaderStyle().isSelected()) cellRecycler.addItemDecoration(new DividerItemDecoration(cellRecycler.getContext(), LinearLayoutManager.HORIZONTAL));
            CellAdapter cellAdapter = new CellAdapter(dataSource, callbacks, colorMode);
            cellRecycler.setAdapter(cellAdapter);
            cellRecycler.setNestedScrollingEnabled(false);
            // Lets syncScroll find this holder from a child view of the vertical list.
            itemView.setTag(RowViewHolder.this);
        }

        @Override
        public void onClick(View view) {
            Log.d("ViewHolder", "Item clicked at position: " + getAdapterPosition());
        }

    }

    private class ScrollSyncListener extends RecyclerView.OnScrollListener {

        private final int position;

        ScrollSyncListener(int position){
            this.position = position;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Skips scroll events produced by syncScroll or scrollToOffset, so one finger scroll
            // is applied once per row.
            if(!syncing) syncScroll(dx, position);
        }
    }

    /**
     * getHeader returning null means the table has no header row. getHeaderStyle supplies the
     * colors and the divider choice.
     */
    public interface Provider2 {
        TableData getHeader();

        HeaderStyle getHeaderStyle();
    }

}
