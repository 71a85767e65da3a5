/*
 * Shows one table row as a list of single-text cells, one cell per entry of the TableData it is
 * given. RowAdapter creates one instance per bound row and passes the row's view type as
 * colorMode. At bind time that code picks the cell colors from the HeaderStyle, which is fetched
 * through the shared Provider2 callbacks.
 */
package com.talmelia.tableview.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmelia.tableview.AppResources;
import com.talmelia.tableview.HeaderStyle;
import com.talmelia.tableview.TableData;

public class CellAdapter extends RecyclerView.Adapter {

    private TableData dataSource;
    private RowAdapter.Provider2 callbacks;
    private int colorMode;

    public CellAdapter(TableData dataSource, RowAdapter.Provider2 callbacks, int colorMode) {
        this.dataSource = dataSource;
        this.callbacks = callbacks;
        this.colorMode = colorMode;
    }

    /**
     * The style is fetched again on every call, so each bind reflects whatever HeaderStyle the
     * provider returns at that moment.
     */
    private HeaderStyle getStyle(){
        return callbacks.getHeaderStyle();
    }

    @Override
    public int getItemCount() {
        // A null data source yields zero cells rather than failing; bindCell still assumes a
        // non-null source.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every cell inflates the same item_cell layout.
        return createCell(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindCell((CellViewHolder) viewHolder, position);
    }

    public void bindCell(CellViewHolder holder, int position){
        // Adapter position n shows the text of entry n of the row's TableData.
        holder.cellText.setText(dataSource.getRow(position));

        // 0 = header row, 2 = even row, 1 = odd row
        switch (colorMode) {
            case 0: {
                holder.cellText.setBackgroundColor(getStyle().getBackgroundColor());
                holder.cellText.setTextColor(getStyle().getTextColor());
                break;
            }
            case 2: {
                holder.cellText.setBackgroundColor(getStyle().getEvenRowColor());
                break;
            }
            case 1: {
                holder.cellText.setBackgroundColor(getStyle().getOddRowColor());
                break;
            }
            // Any other mode sets no color. Only the header case sets a text color; data rows keep
            // the layout's text color.
            default: break;
        }
    }

    public CellViewHolder createCell(ViewGroup viewGroup, int i){
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(AppResources.LayoutResources.item_cell, viewGroup, false);
        return new CellViewHolder(view);
    }

    protected static class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView cellText;

        public CellViewHolder(View itemView) {
            super(itemView);
            // The item_cell layout must contain this ID; otherwise cellText stays null and
            // bindCell throws.
            cellText = (TextView) itemView.findViewById(AppResources.IdResources.table_cell_item_text);
        }

        @Override
        public void onClick(View view) {
            Log.d("CellViewHolder", "onClick() at position = " + getAdapterPosition());
        }
    }

}
