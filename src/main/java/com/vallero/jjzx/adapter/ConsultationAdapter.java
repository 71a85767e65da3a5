/*
 * Builds a two-level list on ExpandableSectionAdapter. Header items show their html string as a
 * plain title, and content items render it as HTML, with images requested through HtmlImageGetter.
 * Both view creation and binding branch on the view type, so any type other than TYPE_HEADER is
 * treated as content. Header clicks, expand state and arrow rotation all come from the base class.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallero.jjzx.R;
import com.vallero.jjzx.util.HtmlImageGetter;

public class ConsultationAdapter extends ExpandableSectionAdapter<ConsultationAdapter.ConsultationItem> {

    public ConsultationAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ExpandableSectionAdapter.ItemViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }


    /**
     * The html field holds the title text for a header item and the HTML markup for a content
     * item.
     */
    public static class ConsultationItem extends Item {

        public String html;

        public ConsultationItem(int viewType, String html) {
            super(viewType);
            this.html = html;
        }
    }

    public class ContentViewHolder extends ItemViewHolder {
        TextView contentView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.item_content_name);
        }

        /**
         * position indexes visibleItems, which holds only the rows now shown, not the full item
         * list. The markup is parsed again on every bind.
         */
        public void bindContent(int position) {
            String html = visibleItems.get(position).html;
            contentView.setText(Html.fromHtml(html, new HtmlImageGetter(context, contentView), null));
        }
    }

    public class HeaderViewHolder extends ExpandableHeaderViewHolder {
        TextView titleView;

        public HeaderViewHolder(View headerView) {
            super(headerView, (ImageView) headerView.findViewById(R.id.item_arrow));
            titleView = (TextView) headerView.findViewById(R.id.item_header_name);
        }

        @Override
        public void bindHeader(int position) {
            // super runs first so that the arrow rotation and background are restored from the
            // stored expand state before the title is set.
            super.bindHeader(position);
            titleView.setText(visibleItems.get(position).html);
        }
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        if (getItemViewType(position) != ExpandableSectionAdapter.TYPE_HEADER)
            ((ContentViewHolder) holder).bindContent(position);
        else
            ((HeaderViewHolder) holder).bindHeader(position);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every non-header type gets the content layout. The casts in bindItemViewHolder depend on
        // this same split.
        if (viewType != TYPE_HEADER)
            return new ContentViewHolder(inflate2(R.layout.item_consultation_content, parent));
        else
            return new HeaderViewHolder(inflate2(R.layout.item_consultation_head, parent));
    }
}
