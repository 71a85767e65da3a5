/*
 * A RelativeLayout that inflates the view_table layout and shows rows in a vertical RecyclerView
 * through a RowAdapter. Rows arrive through setTableData as TableData objects. The header and its
 * HeaderStyle are stored in fields and exposed to the adapter by HeaderProvider, which reads them
 * fresh on every call. Every constructor runs init before any setter can be called, so the adapter
 * and headerStyle exist when the public setters dereference them.
 */
package com.talmelia.tableview;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.talmelia.tableview.adapter.RowAdapter;

import java.util.ArrayList;
import java.util.List;

public class TableView extends RelativeLayout {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RowAdapter adapter;
    /**
     * Stays null until setTableHeader is called; HeaderProvider returns whatever is stored at the
     * moment it is asked.
     */
    private TableData header;
    private HeaderStyle headerStyle;
    private HeaderProvider provider;

    public TableView(Context context) {
        super(context);
        init(context);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // Creates the adapter if missing, otherwise drops its current rows
    private void refreshAdapter(){
        // init creates the adapter before any public method can run, so a call from setTableData
        // takes the clearRows branch, and the RecyclerView keeps the same adapter instance.
        if(adapter == null){
            adapter = new RowAdapter(provider);
        }else {
            adapter.clearRows();
        }
    }

    private void init(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the layout is added under this view and inflate returns
        // this root, so the findViewById below searches the newly inflated children.
        View view = layoutInflater.inflate(AppResources.LayoutResources.view_table, this, true);
        recyclerView = (RecyclerView)view.findViewById(AppResources.IdResources.table_recycler_view);
        // Keeps the RecyclerView from taking part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        // headerStyle and provider are created before the adapter, because the adapter receives
        // provider and reaches the style through it.
        headerStyle = new HeaderStyle(context);
        provider = new HeaderProvider();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new RowAdapter(provider);
        recyclerView.setLayoutManager(layoutManager);
        // Draws a divider line between consecutive rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    public void setTableData(List<TableData> tableData){
        // Replaces the rows rather than appending to them: the old rows are cleared before the new
        // list is added.
        refreshAdapter();
        adapter.addRows(tableData);
    }

    /**
     * The header is stored and the adapter is notified. HeaderProvider hands it out when asked.
     */
    public void setTableHeader(TableData header) {
        this.header = header;
        adapter.notifyDataSetChanged();
    }

    public static class ListTableData implements TableData {

        private final List<String> rows;

        /**
         * String.valueOf turns a null element into the text "null", which is kept, while elements
         * whose text is empty are dropped, and an element whose toString throws is skipped by the
         * catch. For example, [1, "", null] yields ["1", "null"], so size can be smaller than the
         * input list.
         */
        public ListTableData(List<?> rows){
            this.rows = new ArrayList<>();
            for(Object obj : rows){
                try {
                    String object = String.valueOf(obj);
                    if(object != null && !object.isEmpty()){
                        this.rows.add(object);
                    }
                }catch (Exception e){}
            }
        }

        @Override
        public int size() {
            return rows.size();
        }

        @Override
        public String getRow(int index) {
            // Indexes the filtered list, so index i need not match position i of the list given to
            // the constructor.
            return rows.get(index);
        }

    }

    /**
     * Takes a colour resource id, resolves it with this view's Context and stores the resulting
     * colour in headerStyle, which the adapter reads through HeaderProvider.
     */
    public void setTableHeaderBackgroundColor(@ColorRes int backgroundColor) {
        headerStyle.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setTableHeaderTextColor(@ColorRes int headerTextColor) {
        headerStyle.setTextColor(ContextCompat.getColor(getContext(), headerTextColor));
    }

    /**
     * As a non-static inner class, it reads this TableView's current header and headerStyle fields
     * on each call, so a later setTableHeader is seen without building a new provider.
     */
    private class HeaderProvider implements RowAdapter.Provider2 {

        @Override
        public HeaderStyle getHeaderStyle() {
            return headerStyle;
        }

        @Override
        public TableData getHeader() {
            return header;
        }
    }

}
