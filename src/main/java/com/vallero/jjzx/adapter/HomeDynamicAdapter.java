/*
 * Feeds RecruitListBean items to one section of a vlayout DelegateAdapter list. Each row shows a
 * circle-cropped cover, a title, a view count and a source. The list starts empty and setData
 * replaces it whole and redraws. onCreateViewHolder inflates item_dynamic, and onBindViewHolder
 * fills that row from the item at its position. Tapping a row sends the item's id to the shared
 * ItemAction callback. The LayoutHelper passed to the constructor is returned unchanged, so the
 * host places this section.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.data.api.result.RecruitListBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.CropCircleTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeDynamicAdapter extends DelegateAdapter.Adapter {
    protected Activity activity;

    private List<RecruitListBean> items;
    private LayoutHelper layoutHelper;

    /**
     * The callback that receives row taps. It is shared with the other home adapters through the
     * HomeActionAdapter.ItemAction type.
     */
    protected HomeActionAdapter.ItemAction itemAction;


    public HomeDynamicAdapter(Activity activity, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction oper) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        // Starting with an empty list lets getItemCount return 0 before any data arrives.
        this.items=new ArrayList<>();
        this.itemAction=oper;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);

    }


    public void bindViewHolder(ViewHolder holder, int childPosition) {
            // The icon is set again on every bind because holders are reused across positions.
            holder.mTypeIcon.setImageResource(R.mipmap.ic_eye);
            final RecruitListBean bean=items.get(childPosition);
            // Picasso loads the cover asynchronously and crops it to a circle. Loading into the
            // same ImageView again when the holder is reused replaces the earlier request.
            Picasso.with(this.activity).load(bean.getCover_url()).transform(new CropCircleTransformation()).into(holder.mIvAd);
            holder.mDynamicTitile.setText(bean.getTitle());
            // Concatenating with "" turns whatever getView returns into a String. setText then
            // shows a number as text instead of reading it as a resource id.
            holder.mDynamicCount.setText(bean.getView()+"");
            holder.mDynamicFrom.setText(bean.getFromoper());

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the id varies per row. The null, 0 and "" arguments are the same for
                    // every tap.
                    itemAction.onActionWithArgs(null,bean.getId(),0,"");
                }
            });

    }

    /**
     * The caller's list is stored itself, not a copy, and notifyDataSetChanged rebinds every row.
     */
    public void setData(List<RecruitListBean> beans){
        this.items=beans;
        notifyDataSetChanged();
    }




    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params.
        // RecyclerView attaches the row itself.
        View itemview = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.item_dynamic, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled through HomeDynamicAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView mIvAd;
        TextView mDynamicTitile;
        ImageView mTypeIcon;
        TextView mDynamicCount;
        TextView mDynamicFrom;
        View rootView;


        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
