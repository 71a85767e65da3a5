/*
 * Backs an AutoScrollListView with rows built in code, one TextView per InfoModel. Rows are
 * recycled through convertView, so only new rows get the styling, while every call sets the title
 * and a new click listener bound to that position's item.
 */
package com.vallero.jjzx.view.autoscrolllistview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vallero.data.api.result.InfoModel;
import com.vallero.jjzx.adapter.HomeActionAdapter;

import java.util.List;

/**
 * One title row per news item of an AutoScrollListView. A tap opens the item's detail through the
 * home action callback; without a callback rows only show.
 */
public class AutoScrollAdapter extends BaseAdapter {

    private final List<InfoModel> items;
    private final Context context;
    private final HomeActionAdapter.ItemAction itemAction;

    public AutoScrollAdapter(List<InfoModel> items, Context context, HomeActionAdapter.ItemAction itemAction) {
        this.items = items;
        this.context = context;
        this.itemAction = itemAction;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested and getItem is never reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they describe the place in the list, not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter makes no other kind of row.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.END);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(0xFF333333);
        }
        final InfoModel item = items.get(position);
        row.setText(item.getTitle());
        // Replaced on each bind, since a recycled row may have shown another item before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemAction != null) {
                    // Only the item's id comes from the data; the other arguments are always null,
                    // 0 and an empty string.
                    itemAction.onActionWithArgs(null, item.getId(), 0, "");
                }
            }
        });
        return row;
    }
}
