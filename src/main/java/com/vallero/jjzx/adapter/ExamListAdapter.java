/*
 * Shows exam items from HeaderRecyclerAdapter as rows of item_dynamic. createItemViewHolder
 * inflates a row and binds its views, and bindItem fills the row from one ExamInfoBean and wires
 * its click. A click does not navigate by itself; it passes the item's id and ad id to the
 * OnExamClickListener given at construction.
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

import com.vallero.data.api.result.ExamInfoBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.CropCircleTransformation;
import com.squareup.picasso.Picasso;

public class ExamListAdapter extends HeaderRecyclerAdapter<ExamInfoBean> {

    private Context context;
    private OnExamClickListener listener;

    public ExamListAdapter(Context context, OnExamClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final ExamInfoBean info) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every row gets the same eye icon, whatever the item.
        viewHolder.mTypeIcon.setImageResource(R.mipmap.ic_eye);
        Picasso.with(context).load(info.getCover_url()).transform(new CropCircleTransformation()).into(viewHolder.mIvAd);
        viewHolder.mDynamicTitile.setText(info.getTitle());
        // Appending "" hands setText a String; if getView returns an int, passing it directly
        // would make setText read it as a string resource id.
        viewHolder.mDynamicCount.setText(info.getView() + "");
        viewHolder.mDynamicFrom.setText(info.getFromoper());
        // A new listener is set on each bind and captures this call's info, so a recycled row
        // reports the item it now shows, not an earlier one.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExamClick(info.getId(), info.getAd_id());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false);
        return new ViewHolder(view);
    }

    public interface OnExamClickListener {
        void onExamClick(String id, String adid);
    }

    /**
     * The fields are filled by ButterKnife.bind through ExamListAdapter$ViewHolder_ViewBinding,
     * which needs them non-private.
     */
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
}
