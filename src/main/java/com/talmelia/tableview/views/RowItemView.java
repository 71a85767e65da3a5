/*
 * Builds a standalone row view that inflates the same row layout RowAdapter uses and attaches it
 * to itself. It then sets up the inner RecyclerView as a horizontal list of cells with dividers.
 * All three constructors call init, so the view behaves the same whether it is created in code or
 * from XML.
 */
package com.talmelia.tableview.views;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.talmelia.tableview.AppResources;
import com.talmelia.tableview.adapter.CellAdapter;

public class RowItemView extends RelativeLayout {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private CellAdapter adapter;

    public RowItemView(Context context) {
        super(context);
        init(context);
    }

    public RowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing true attaches the inflated layout to this RelativeLayout, so the row's views
        // become children of this view.
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutResources.view_item_row, this, true);
        recyclerView = (RecyclerView) view.findViewById(AppResources.IdResources.row_recycler_view);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so horizontal cell scrolling is not passed to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(adapter);
        // Freezing stops layout updates and scrolling on this list until it is unfrozen.
        recyclerView.setLayoutFrozen(true);
    }
}
