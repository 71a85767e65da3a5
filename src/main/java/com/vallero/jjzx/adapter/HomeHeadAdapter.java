/*
 * Provides the single banner row at the top of the home list as a vlayout DelegateAdapter section.
 * One BannerAdapter made in the constructor lasts as long as this adapter. setBanners hands it
 * data at any time, before or after the row exists. On bind, the row's AdViewPager is sized to a
 * 16:9 box, given the BannerAdapter if that adapter is not yet attached, and set to slide on its
 * own. The LayoutHelper from the constructor is returned unchanged for placement.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;

import java.util.List;

public class HomeHeadAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper layoutHelper;
    /**
     * Created once in the constructor and the only place banner data lives, so the same adapter
     * survives rebinds of the row.
     */
    private BannerAdapter adapter;
    private  Activity activity;
    /**
     * Refreshed from the holder on every bind.
     */
    private AdViewPager adView;

    /**
     * The last list passed to setBanners, stored as the same reference.
     */
    List<BannerAdsBean> banners;


    public HomeHeadAdapter(Activity activity, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction action){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        // The item action is passed through, so banner taps reach the same callback as the other
        // home sections.
        adapter= new BannerAdapter(this.activity,action,"112");
    }

    @Override
    public int getItemCount() {
        // Always one row, even before any banners are set.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.layout_home_head, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adView=((ViewHolder)holder).adview;
        // 16:9 banner across the screen width minus 60dp
        int height=(int) ((DensityUtil.getInstance(activity).getScreenWidth() - DensityUtil.dp2px(60.0f, activity.getResources())) / 16.0f * 9.0f);
        // Only the height in the existing layout params is changed, so the width and other
        // settings from the layout file stay.
        adView.getLayoutParams().height=height;
        // isAttached prevents the same BannerAdapter from being set again when the row is rebound.
        if(!adapter.isAttached())
            adView.setAdapter(adapter);
        adView.setSlideAuto(true);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setBanners(List<BannerAdsBean> banners){
        if(adapter!=null){
            // Goes straight to the shared BannerAdapter, so the data shows whether or not the row
            // has been bound yet.
            adapter.setBanners(banners);
        }
        this.banners=banners;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AdViewPager adview;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
