/*
 * Feeds a vlayout section with one row for each PolicyBean. setPolicies swaps the list, and
 * createItemViewHolder inflates item_dynamic. bindItem shows a circle-cropped cover, a fixed audio
 * icon, the title, the view count and the source. A click logs the event, then passes the item's
 * ad id and id to ItemAction.onActionWithArgs.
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
import com.vallero.data.DataHelper;
import com.vallero.data.api.result.PolicyBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.CropCircleTransformation;
import com.vallero.jjzx.util.RequestParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomePolicyAdapter extends DelegateAdapter.Adapter {

    /**
     * Empty until setPolicies runs; after that it holds the list the caller passed in.
     */
    private List<PolicyBean> policies;

    /**
     * These two fields are protected, so subclasses, even in other packages, can read the activity
     * and the callback.
     */
    protected Activity activity;
    private LayoutHelper layoutHelper;
    protected HomeActionAdapter.ItemAction itemAction;


    public HomePolicyAdapter(Activity activity, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction itemAction) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.policies = new ArrayList<>();
        this.itemAction = itemAction;
    }


    @Override
    public int getItemCount() {
        return policies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((ViewHolder) holder, i);
    }

    /**
     * Position i must be below policies.size(). Each bind sets the icon, the image and all three
     * texts, so nothing from a recycled row remains.
     */
    public void bindItem(ViewHolder holder, int i) {


        final PolicyBean policy = policies.get(i);

        holder.mTypeIcon.setImageResource(R.mipmap.ic_broadcast_audio);

        // Picasso applies the circle crop to the bitmap before it reaches mIvAd. A new load into
        // the same view replaces any request still pending for it.
        Picasso
                .with(activity)
                .load(policy.getCover_url())
                .transform(new CropCircleTransformation())
                .into(holder.mIvAd);
        holder.mDynamicTitile.setText(policy.getTitle());
        holder.mDynamicCount.setText(policy.getView() + "");
        holder.mDynamicFrom.setText(policy.getFromoper());
        // Rebinding replaces the listener, so a recycled row uses the policy it now shows. The log
        // goes first, then the callback gets the ad id, the item id, the constant 1 and an empty
        // string.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                DataHelper.uploadLog(new RequestParams.Builder()
                        .setViewType("Click")
                        .setMainType("ad")
                        .setMainId(policy.getAd_id())
                        .setMainName(policy.getTitle())
                        .setMainArea("14110")
                        .build().getParams());
                HomePolicyAdapter.this.itemAction.onActionWithArgs(policy.getAd_id(),policy.getId(), 1, "");

            }
        });
    }

    /**
     * Keeps the caller's list reference and refreshes the whole section; it must not be null,
     * since getItemCount calls size on it.
     */
    public void setPolicies(List<PolicyBean> policies) {
        this.policies = policies;
        this.notifyDataSetChanged();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_dynamic, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView mIvAd;
        TextView mDynamicTitile;
        ImageView mTypeIcon;
        TextView mDynamicCount;
        TextView mDynamicFrom;
        View rootView;


        ViewHolder(View root) {
            super(root);

            ButterKnife.bind(this, root);

        }


    }

}
