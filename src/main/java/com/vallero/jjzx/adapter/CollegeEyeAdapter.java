/*
 * Shows college eye entries with a circle-cropped cover, a title and a view count, and reports a
 * tapped row's target URL and title to OnEyeClickListener. Its holder extends
 * RecyclerView.ViewHolder directly, not the base adapter's BaseViewHolder.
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

import com.vallero.data.api.result.CollegeEye;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.CropCircleTransformation;
import com.squareup.picasso.Picasso;

public class CollegeEyeAdapter extends BaseRecyclerAdapter<CollegeEye> {

    private OnEyeClickListener listener;
    private Context context;

    public CollegeEyeAdapter(Context context, OnEyeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, final CollegeEye bean) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every row gets the same eye icon, whatever the entry.
        viewHolder.mTypeIcon.setImageResource(R.mipmap.ic_eye);
        // Picasso loads the cover asynchronously and applies CropCircleTransformation before
        // putting it into mIvAd.
        Picasso.with(context).load(bean.getCover_url()).transform(new CropCircleTransformation()).into(viewHolder.mIvAd);
        viewHolder.mDynamicTitile.setText(bean.getTitle());
        // Appending an empty string makes the count a String, so the CharSequence overload of
        // setText is chosen.
        viewHolder.mDynamicCount.setText(bean.getView() + "");
        // Cleared on each bind so a recycled row shows no stale source text.
        viewHolder.mDynamicFrom.setText("");
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click captures this bean, so a recycled row opens the entry it currently
                // shows.
                listener.onItemClick(bean.getTarget_url(), bean.getTitle());
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvAd;
        TextView mDynamicTitile;
        ImageView mTypeIcon;
        TextView mDynamicCount;
        TextView mDynamicFrom;
        View rootView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnEyeClickListener {
        void onItemClick(String url, String title);
    }


}
