/*
 * Adds one row to a vlayout list: a link that calls itemAction.onUrlAction(null), plus an
 * auto-sliding AdViewPager. The pager's pages come from a SubRecommendAdapter made in the
 * constructor. setAds forwards new ads to it and keeps the reference too. Binding sizes the pager,
 * attaches the sub adapter once and turns on auto sliding.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;

import java.util.List;

public class HomeRecommendAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    List<CollegeAdsBean> ads;

    private int itemCount = 1;
    private Activity activity;
    private LayoutHelper layoutHelper;
    private HomeActionAdapter.ItemAction itemAction;
    /**
     * Holds the pager from the most recently bound holder.
     */
    private AdViewPager adViewPager;


    private SubRecommendAdapter subAdapter;

    public HomeRecommendAdapter(Activity activity, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction itemAction) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        // The sub adapter shares this section's layoutHelper and callback.
        this.subAdapter = new SubRecommendAdapter(activity, layoutHelper, itemAction);
        this.itemAction = itemAction;

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.layout_home_recommend, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        adViewPager = viewHolder.adview;
        viewHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemAction.onUrlAction(null);
            }
        });
        int width = DensityUtil.getInstance(activity).getScreenWidth();
        // Example: a 1080 px width minus a 40 dp margin of 120 px leaves 960. Then 960 / 16 * 7 =
        // 420, so the pager is 420 px tall, a 16:7 shape.
        int height = (int) ((width - DensityUtil.dp2px(40.0F, activity.getResources())) / 16.0F * 7.0F);
        adViewPager.getLayoutParams().height = height;
        // only attach the sub adapter once
        if (!subAdapter.isAttached()) {
            adViewPager.setAdapter(subAdapter);
        }
        adViewPager.setSlideAuto(true);

    }

    /**
     * Because subAdapter exists from construction, ads reach it even before this row is first
     * bound.
     */
    public void setAds(List<CollegeAdsBean> ads) {
        if (subAdapter!=null){
            subAdapter.setAds(ads);
        }

        this.ads = ads;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mSeeMore;
        AdViewPager adview;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

    }

}
