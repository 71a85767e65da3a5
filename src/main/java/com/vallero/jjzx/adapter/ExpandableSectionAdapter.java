/*
 * Keeps a full flat list of items, in which each TYPE_HEADER item opens a section and the
 * non-header items after it are that section's children. Only headers and the children of expanded
 * sections are shown. visibleItems holds the shown rows, visibleIndexes maps each shown position
 * to its index in items, and expandedStates records expanded headers by that source index. expand
 * and collapse splice children into or out of both visible lists together and send ranged insert
 * and remove notifications. setItems must run first, because it resets all three structures.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallero.jjzx.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableSectionAdapter<T extends ExpandableSectionAdapter.Item> extends RecyclerView.Adapter<ExpandableSectionAdapter.ItemViewHolder> {

    protected Context context;
    protected List<T> items = new ArrayList<>();
    protected List<T> visibleItems = new ArrayList<>();
    /**
     * Runs parallel to visibleItems: entry i is the index in items of visible row i. The two lists
     * must always change together.
     */
    private List<Integer> visibleIndexes = new ArrayList<>();
    /**
     * Keyed by source index rather than position, so a header's state survives when rows above it
     * shift. A header is expanded when its key is present.
     */
    private SparseIntArray expandedStates = new SparseIntArray();
    /**
     * Mode 1 allows only one open section. Any other value, including the default 0, lets several
     * sections stay open.
     */
    private int selectionMode;

    public ExpandableSectionAdapter(Context context) {
        this.context = context;
    }


    public static void expandView(View arrowView) {
        arrowView.animate().setDuration(150).rotation(180);
    }

    public static void collapseView(View arrowView) {
        arrowView.animate().setDuration(150).rotation(0);
    }

    @Override
    public int getItemCount() {
        return visibleItems == null? 0 :visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).viewType;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected View inflate2(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public class ExpandableHeaderViewHolder extends ItemViewHolder {
        View headerView;
        ImageView arrowView;

        public ExpandableHeaderViewHolder(View headerView, ImageView arrowView) {
            super(headerView);
            this.arrowView = arrowView;
            this.headerView = headerView;
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExpandableHeaderViewHolder.this.onHeaderClick();
                }
            });
        }

        protected void onHeaderClick() {
            if (toggle(getLayoutPosition(), false)) {
                expandView(arrowView);
                headerView.setBackgroundResource(R.color.page_background);
            } else {
                collapseView(arrowView);
                headerView.setBackgroundResource(R.color.white);
            }
        }

        public void bindHeader(int position) {
            arrowView.setRotation(isExpanded(position) ? 180 : 0);
            headerView.setBackgroundResource(isExpanded(position) ? R.color.page_background : R.color.white);
        }
    }

    public static class Item {
        public int viewType;

        public Item(int viewType) {
            this.viewType = viewType;
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Example: items [H, c, c, H, c] give visibleItems [H, H] and visibleIndexes [0, 3], with
        // nothing expanded.
        List<T> visible = new ArrayList<>();
        expandedStates.clear();
        visibleIndexes.clear();
        // only headers are visible until a section is expanded
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).viewType == TYPE_HEADER) {
                visibleIndexes.add(i);
                visible.add(items.get(i));
            }
        }
        this.visibleItems = visible;
        notifyDataSetChanged();
    }



    /**
     * refresh requests a rebind of the header row. onHeaderClick passes false because it animates
     * the arrow itself, while collapseOthers passes true so that bindHeader resets the other
     * headers' arrows.
     */
    public boolean toggle(int position, boolean refresh) {
        if (isExpanded(position)) {
            collapse(position, refresh);
            return false;
        } else {
            expand(position, refresh);
            // mode 1: only one section may be open at a time
            if (selectionMode == 1) {
                collapseOthers(position);
            }
            return true;
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }




    public void expand(int position, boolean refresh) {
        // Continuing the example, expand(0) starts at source index 1 and inserts both children at
        // positions 1 and 2. It stops at the header at index 3, leaves visibleIndexes as [0, 1, 2,
        // 3], and notifies an inserted range starting at 1 with length 2.
        int sourceIndex = visibleIndexes.get(position) + 1;
        int insertPosition = position;
        int added = 0;

        while (sourceIndex < items.size() && items.get(sourceIndex).viewType != TYPE_HEADER) {
            insertPosition++;
            added++;
            visibleItems.add(insertPosition, items.get(sourceIndex));
            visibleIndexes.add(insertPosition, sourceIndex);
            sourceIndex++;
        }
         notifyItemRangeInserted(position + 1, added);

        // Children are inserted after the header, so the header is still at position and this
        // lookup still returns its source index.
        int pos = visibleIndexes.get(position);
        expandedStates.put(pos, 1);
        if (refresh) {
            notifyItemChanged(position);
        }
    }

    public void collapse(int position, boolean refresh) {
        int sourceIndex = visibleIndexes.get(position) + 1;
        int removed = 0;
        while (sourceIndex < items.size() && items.get(sourceIndex).viewType != TYPE_HEADER) {
            removed++;
            // Each removal moves the next child into position + 1, so the same slot is removed
            // again. The loop count comes from walking items, not visibleItems.
            visibleItems.remove(position + 1);
            visibleIndexes.remove(position + 1);
            sourceIndex++;
        }
         notifyItemRangeRemoved(position + 1, removed);
        int index = visibleIndexes.get(position);
        expandedStates.delete(index);
        if (refresh) {
            notifyItemChanged(position);
        }
    }

    protected boolean isExpanded(int position) {
        int index = visibleIndexes.get(position);
        // Any stored value counts as expanded, and a missing key returns -1.
        return expandedStates.get(index, -1) >= 0;
    }

    public void collapseOthers(int position) {
        // Walks from the end so that collapsing a later section never moves the positions still to
        // be checked.
        for (int i = visibleItems.size() - 1; i >= 0; i--)
            if (i != position && getItemViewType(i) == TYPE_HEADER && isExpanded(i)) {
                collapse(i, true);
            }
    }

    public void setSelectionMode(int mode) {
        this.selectionMode = mode;
    }

    /**
     * Any other viewType value marks a child row.
     */
    protected static final int TYPE_HEADER = 1000;
}
