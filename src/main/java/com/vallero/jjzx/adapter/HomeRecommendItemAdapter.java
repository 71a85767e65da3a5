/*
 * Lists CollegeAd entries as rows in a vlayout section. Each row shows a name, an optional icon
 * and an optional keyword tag. setItems replaces the list, addItems appends to it and clearItems
 * empties it. A click on a row passes its CollegeAd to the CollegeAdCallback.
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

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.util.StringUtils;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendItemAdapter extends DelegateAdapter.Adapter {

    /**
     * Starts as an empty ArrayList; after setItems it is the caller's list, which addItems and
     * clearItems change in place.
     */
    private List<CollegeAd> items;

    protected Context context;
    private LayoutHelper layoutHelper;
    private CollegeAdCallback callback;


    public HomeRecommendItemAdapter(Context context, LayoutHelper layoutHelper, CollegeAdCallback callback) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.items = new ArrayList<>();
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return items.size();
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
     * Both branches below set the image and the tag, so a recycled holder never keeps its previous
     * item's values.
     */
    public void bindItem(ViewHolder holder, int i) {


        final CollegeAd collegeAd = items.get(i);

        holder.mDynamicTitile.setText(collegeAd.getName());
        // Picasso loads only when an icon URL is present; otherwise the image view is cleared.
        if (!StringUtils.isEmpty(collegeAd.getIcon())) {
            Picasso
                    .with(context)
                    .load(collegeAd.getIcon())
                    .into(holder.mIvAd);
        } else {
            // Cancelling stops an older load that is still pending for this view from filling it
            // after it is cleared.
            Picasso.with(context).cancelRequest(holder.mIvAd);
            holder.mIvAd.setImageDrawable(null);
        }
        if (!StringUtils.isEmpty(collegeAd.getKeyword())) {
            holder.mTabCoolege.setVisibility(View.VISIBLE);
            holder.mTabCoolege.setText(collegeAd.getKeyword());
        } else {
            // GONE rather than INVISIBLE, so a missing keyword leaves no empty space.
            holder.mTabCoolege.setVisibility(View.GONE);
        }

        holder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCollegeAd(collegeAd);
            }
        });

    }

    /**
     * Keeps the caller's list itself, which addItems and clearItems later modify, so it must be a
     * list that can change.
     */
    public void setItems(List<CollegeAd> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Appends in order after the existing items; duplicates are kept.
     */
    public void addItems(List<CollegeAd> collegeAdList) {
        this.items.addAll(collegeAdList);
        this.notifyDataSetChanged();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.recommend_item2, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        ImageView mIvAd;
        TextView mDynamicTitile;
        TextView mTabCoolege;
        LinearLayout mRoot;


        ViewHolder(View root) {
            super(root);

            ButterKnife.bind(this, root);

        }


    }

    /**
     * Empties the list in place; the section is redrawn only after a later setItems or addItems
     * notifies it.
     */
    public void clearItems() {
        this.items.clear();
    }
}
