/*
 * Shows college ads in a vlayout list as rows of four, each row one SimpleViewHolder with four
 * image-and-caption slots. setAds replaces the list and refreshes. bindItems maps row r to ads r*4
 * through r*4+3: it always fills slot 1 and clears any later slot that runs past the end of the
 * list. A tap on any slot image goes through onAdClicked, which hands a CollegeAd to the
 * CollegeAdCallback and then uploads a click log. isAttached tells a caller whether a list
 * currently observes the adapter.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.data.DataHelper;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.vallero.jjzx.util.RequestParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SubRecommendAdapter extends DelegateAdapter.Adapter {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setAds is called.
     */
    private List<CollegeAdsBean> ads;

    private Context context;
    private LayoutHelper layoutHelper;
    private CollegeAdCallback listener;
    /**
     * Built lazily in bindItems, then reused for slot 1 of every row.
     */
    private Picasso picasso;

    public SubRecommendAdapter(Context context, LayoutHelper layoutHelper, CollegeAdCallback listener) {
        super();
        this.context = context;
        this.layoutHelper = layoutHelper;
        ads = new ArrayList<>();
        this.listener = listener;
    }

    // Each row shows up to four ads
    @Override
    public int getItemCount() {
        // Rounds up: 0 ads give 0 rows, 4 give 1, and 5 give 2.
        return (ads.size() + 3) / 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateSimpleViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItems(((SimpleViewHolder) holder), position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // The offset-aware hook forwards to bindItemsWithOffset with the same row position and
        // offset.
        bindItemsWithOffset(((SimpleViewHolder) holder), position, offsetTotal);
    }

    public void setAds(List<CollegeAdsBean> ads) {
        // The list is stored as given rather than copied, so later changes to it show up on the
        // next bind.
        this.ads = ads;
        this.notifyDataSetChanged();
    }

    public void bindItems(SimpleViewHolder holder, int position) {

        try {
            Log.i("pos", position + "");
            // Slot 1 needs no bounds check for the rows the adapter reports: with 5 ads there are
            // 2 rows, and row 1 starts at index 4, the last ad.
            final CollegeAdsBean ads1 = ads.get(position * 4);
            System.out.println("****picUrl-->"+ads1.getIcon());
            // Slot 1 uses this adapter's own Picasso instance, built once, with a failure listener
            // that logs the URI and message. The other slots use the shared instance.
            if (picasso == null) picasso = new Picasso.Builder(context).listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                            e.printStackTrace();
                            Log.i("ERROR-rui", uri.toString());
                            Log.i("ERROR", e.getMessage());
                        }
                    }).build();
            // Picasso loads asynchronously, and the failure listener above fires only for loads
            // made through this instance.
            picasso.load(ads1.getIcon())
                    .into(holder.mRecommendImg1);
            holder.mRecommendTxt1.setText(ads1.getName());
            holder.mRecommendImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own bean, so a click reports the ad bound at that
                    // time, not one looked up later.
                    onAdClicked(ads1);
                }
            });

            // With 6 ads, row 1 fills slot 2 from index 5. Slots 3 and 4 find 6 not greater than 6
            // or 7, so they are cleared.
            if (ads.size() > position * 4 + 1) {
                final CollegeAdsBean ads2 = ads.get(position * 4 + 1);
                Picasso.with(context).load(ads2.getIcon())
                        .into(holder.mRecommendImg2);
                holder.mRecommendTxt2.setText(ads2.getName());
                holder.mRecommendImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAdClicked(ads2);
                    }
                });
            } else {
                // Clearing cancels any pending load first, so an image requested for this holder's
                // previous row cannot land in an empty slot. The caption and click handler are
                // reset for the same reason.
                Picasso.with(context).cancelRequest(holder.mRecommendImg2);
                holder.mRecommendImg2.setImageDrawable(null);
                holder.mRecommendTxt2.setText("");
                holder.mRecommendImg2.setOnClickListener(null);
            }

            if (ads.size() > position * 4 + 2) {
                final CollegeAdsBean ads3 = ads.get(position * 4 + 2);
                Picasso.with(context).load(ads3.getIcon())
                        .into(holder.mRecommendImg3);
                holder.mRecommendTxt3.setText(ads3.getName());
                holder.mRecommendImg3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAdClicked(ads3);
                    }
                });
            } else {
                Picasso.with(context).cancelRequest(holder.mRecommendImg3);
                holder.mRecommendImg3.setImageDrawable(null);
                holder.mRecommendTxt3.setText("");
                holder.mRecommendImg3.setOnClickListener(null);
            }

            if (ads.size() > position * 4 + 3) {
                final CollegeAdsBean ads4 = ads.get(position * 4 + 3);
                Picasso.with(context).load(ads4.getIcon())
                        .into(holder.mRecommendImg4);
                holder.mRecommendTxt4.setText(ads4.getName());
                holder.mRecommendImg4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAdClicked(ads4);
                    }
                });
            } else {
                Picasso.with(context).cancelRequest(holder.mRecommendImg4);
                holder.mRecommendImg4.setImageDrawable(null);
                holder.mRecommendTxt4.setText("");
                holder.mRecommendImg4.setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("bind", position + "");
        }
    }

    protected void bindItemsWithOffset(final SimpleViewHolder holder, int position, int offsetTotal) {
    }


    public SimpleViewHolder onCreateSimpleViewHolder(ViewGroup parent, int viewType) {
        // Each row is one inflated item_recommend layout. attachToRoot is false because the list
        // adds the view itself.
        return new SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false));
    }

    private void onAdClicked(CollegeAdsBean bean) {
        // Only the id, name and ad id are copied into the CollegeAd passed to the callback.
        CollegeAd ad = new CollegeAd();
        ad.setId(bean.getId());
        ad.setName(bean.getName());
        ad.setAdId(bean.getAd_id());
        // The callback is invoked before the click log is built and uploaded.
        listener.onCollegeAd(ad);

        // The log entry records a Click on an ad, keyed by the ad id and name, with the area fixed
        // at "113".
        RequestParams params = new RequestParams.Builder()
                .setViewType("Click")
                .setMainType("ad")
                .setMainId(bean.getAd_id())
                .setMainName(bean.getName())
                .setMainArea("113")
                .build();
        DataHelper.uploadLog(params.getParams());
    }




    /**
     * True while a list shows this adapter, which then observes it.
     */
    public boolean isAttached() {
        return hasObservers();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final View subRecView;
        @BindView(R.id.recommend_img_1)
        ImageView mRecommendImg1;
        @BindView(R.id.recommend_txt_1)
        TextView mRecommendTxt1;
        @BindView(R.id.recommend_img_2)
        ImageView mRecommendImg2;
        @BindView(R.id.recommend_txt_2)
        TextView mRecommendTxt2;
        @BindView(R.id.recommend_img_3)
        ImageView mRecommendImg3;
        @BindView(R.id.recommend_txt_3)
        TextView mRecommendTxt3;
        @BindView(R.id.recommend_img_4)
        ImageView mRecommendImg4;
        @BindView(R.id.recommend_txt_4)
        TextView mRecommendTxt4;
        @BindView(R.id.layout_item_school1)
        LinearLayout mLayoutItemSchool1;
        @BindView(R.id.layout_item_school2)
        LinearLayout mLayoutItemSchool2;
        @BindView(R.id.layout_item_school3)
        LinearLayout mLayoutItemSchool3;
        @BindView(R.id.layout_item_school4)
        LinearLayout mLayoutItemSchool4;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // subRec is looked up directly rather than through ButterKnife, and findViewById
            // returns null if the layout lacks that id.
            this.subRecView = itemView.findViewById(R.id.subRec);
        }
    }
}
