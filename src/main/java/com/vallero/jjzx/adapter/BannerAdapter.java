/*
 * Shows a list of banner ads, each as an image that Picasso loads from the ad's image URL.
 * setBanners swaps in a new list and redraws every row. onCreateViewHolder inflates item_ad
 * through createBannerHolder, and onBindViewHolder fills the row through bindBanner. Tapping an
 * image first uploads a click log made from the ad's id and title and the source given at
 * construction. It then passes the id, title and target URL to the StringTripleCallback.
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

import com.vallero.data.DataHelper;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.util.RequestParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BannerAdsBean> banners;
    private StringTripleCallback listener;
    /**
     * Built on the first bind and reused for every later item, so one Picasso instance and its
     * failure listener serve the whole adapter.
     */
    private Picasso picasso;
    /**
     * Sent unchanged as the click log's main area for every banner in this adapter.
     */
    private String source;

    public BannerAdapter(Context context, StringTripleCallback listener, String source) {
        this.context = context;
        this.source = source;
        // Starts empty, so getItemCount returns 0 until setBanners supplies data.
        banners = new ArrayList<>();
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createBannerHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createBannerHolder.
        bindBanner((BannerViewHolder) holder, position);
    }

    public void bindBanner(BannerViewHolder holder, int position) {
        final BannerAdsBean banner = banners.get(position);
        System.out.println("****picUrl-->" + banner.getImg_url());
        if (picasso == null) {
            picasso = new Picasso.Builder(context).listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                    e.printStackTrace();
                    Log.i("ERROR-tom", uri.toString());
                    Log.i("ERROR", e.getMessage());
                }
            }).build();
        }
        picasso.load(banner.getImg_url())
                .into(holder.image);
        // Set again on every bind because a recycled holder must point at the banner it now shows,
        // not the one bound to it earlier.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Report the ad click, then hand the ad over to the listener
                RequestParams params = new RequestParams.Builder()
                        .setViewType("Click")
                        .setMainType("ad")
                        .setMainId(banner.getId())
                        .setMainName(banner.getTitle())
                        .setMainArea(source).build();
                DataHelper.uploadLog(params.getParams());

                listener.onInfo(banner.getId(), banner.getTitle(), banner.getTarget_url());

            }
        });
    }

    public void setBanners(List<BannerAdsBean> banners) {
        // The given list is kept by reference, not copied, and every row is redrawn.
        this.banners = banners;
        notifyDataSetChanged();
    }

    /**
     * True while a list shows this adapter, which then observes it.
     */
    public boolean isAttached() {
        return hasObservers();
    }

    /**
     * vType is ignored, so every row uses the item_ad layout.
     */
    public BannerViewHolder createBannerHolder(ViewGroup parent, int vType) {
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public BannerViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_ad);
        }
    }
}
