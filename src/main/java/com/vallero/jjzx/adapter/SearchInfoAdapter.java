/*
 * Binds a list of SearchInfo results, one row each, on top of BaseRecyclerAdapter, which hands
 * each bind the item for its position. A row shows the title and source, and a cover image only
 * when the item has a cover URL. Tapping the row passes its SearchInfo to the OnItemClickListener
 * given to the constructor.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.SearchInfo;
import com.vallero.jjzx.R;
import com.squareup.picasso.Picasso;

public class SearchInfoAdapter extends BaseRecyclerAdapter<SearchInfo> {

    private Context           context;
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, final SearchInfo info) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        // Both branches set the image and spacer visibility, because a recycled holder may still
        // carry the state of a row from the opposite cover case.
        if(!StringUtils.isEmpty(info.getCover_url())){
            holder.mIvAd.setVisibility(View.VISIBLE);
            holder.mHolderview.setVisibility(View.VISIBLE);
            // Picasso loads the cover asynchronously into the image view.
            Picasso.with(context).load(info.getCover_url()).into(holder.mIvAd);
        }else{
            holder.mIvAd.setVisibility(View.GONE);
            holder.mHolderview.setVisibility(View.GONE);

        }

        holder.mDynamicTitile.setText(info.getTitle());
        holder.mDynamicFrom.setText(info.getFromoper());
        holder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // info is the item of the latest bind, so a recycled row reports its current
                // result, not an earlier one.
                listener.onItemClick(info);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, leaving the RecyclerView to add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_searchinfo, parent, false);
        return new ViewHolder(view);
    }

    public SearchInfoAdapter(Context context, SearchInfoAdapter.OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnItemClickListener{
        /**
         *
         * @param info  实体元素
         */
        void onItemClick(SearchInfo info);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ad)
        ImageView mIvAd;
        @BindView(R.id.holderview)
        View      mHolderview;
        @BindView(R.id.dynamic_titile)
        TextView  mDynamicTitile;
        @BindView(R.id.dynamic_from)
        TextView  mDynamicFrom;
        @BindView(R.id.root)
        LinearLayout mRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
