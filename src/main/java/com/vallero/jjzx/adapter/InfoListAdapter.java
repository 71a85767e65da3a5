/*
 * Lists InfoModel entries as rows with a round-cropped cover image, title, view count and source.
 * createItemViewHolder inflates item_dynamic, and the ViewHolder binds its six views through
 * ButterKnife. bindItem then fills those views from one InfoModel and wires the row click. A tap
 * passes only the item's id to the OnInfoClickListener given at construction.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.InfoModel;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.CropCircleTransformation;
import com.squareup.picasso.Picasso;

public class InfoListAdapter extends HeaderRecyclerAdapter<InfoModel> {

    private Context context;
    private OnInfoClickListener listener;

    public InfoListAdapter(Context context, OnInfoClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final InfoModel info) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTypeIcon.setImageResource(R.mipmap.ic_eye);
        // Picasso loads the cover asynchronously and applies CropCircleTransformation before the
        // image goes into mIvAd.
        Picasso.with(context).load(info.getCover_url()).transform(new CropCircleTransformation()).into(viewHolder.mIvAd);
        viewHolder.mDynamicTitile.setText(info.getTitle());
        // Concatenating with "" turns the count into text, so setText takes a CharSequence and
        // does not read the number as a string resource id.
        viewHolder.mDynamicCount.setText("" + info.getView());
        viewHolder.mDynamicFrom.setText(info.getFromoper());
        // A new listener is set on every bind because holders are recycled, and the click must
        // report the item bound now and not an earlier one.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(info.getId());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false);
        return  new ViewHolder(view);
    }


    /**
     * Receives the id of the tapped item, taken from InfoModel.getId().
     */
    public interface OnInfoClickListener {
        void onItemClick(String id);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvAd;
        TextView mDynamicTitile;
        ImageView mTypeIcon;
        TextView mDynamicCount;
        TextView mDynamicFrom;
        View rootView;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
