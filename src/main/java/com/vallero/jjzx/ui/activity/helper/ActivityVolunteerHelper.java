/*
 * Builds a screen with three swipeable fragment tabs under a title strip and an auto-playing image
 * banner. onCreate injects the CollegePresenter, binds the views, sets up the pager, indicator and
 * banner, then asks the presenter to load; the presenter later calls showBanners with the ad list.
 * The banners field and the banner's image list are kept index-aligned so OnBannerClick can map a
 * clicked position back to its ad. onInfo opens that ad's target in ActivityCollegesShow. Page
 * views and ad clicks are each reported through DataHelper.uploadLog.
 */
package com.vallero.jjzx.ui.activity.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.vallero.data.DataHelper;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.College;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.di.component.HelperComponent;
import com.vallero.jjzx.di.module.ScoreModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.CollegePresenter;
import com.vallero.jjzx.adapter.FragmentListAdapter;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpMajor;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpOrder;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpScore;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.util.RequestParams;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Hosts the three helper tabs and a banner strip. Banner clicks arrive through OnBannerClick(int)
 * and onInfo.
 */
public class ActivityVolunteerHelper extends BaseActivityBlue implements CollegePresenter.CollegeView, StringTripleCallback, com.youth.banner.listener.OnBannerListener {

    MagicIndicator mIndicator;
    ViewPager mPager;
    Banner mBanner;
    @Inject
    CollegePresenter presenter;
    /**
     * Titles for the tabs, in the same order as the fragments added in initViews; the indicator's
     * tab count comes from this array's length, so the two must stay the same size.
     */
    private String[] tabTitles = {"估分填报", "排名填报", "专业排名"};
    /**
     * Ads in banner-position order; showBanners replaces this list as a whole, and OnBannerClick
     * reads it.
     */
    private List<BannerAdsBean> banners = new ArrayList<>();
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_helper);
        // Injection has to happen before presenter.loadMore below, which would otherwise run on a
        // null presenter.
        HelperComponent.builder()
                .module(new ScoreModule(this))
                .build()
                .inject(this);
        // Binding must follow setContentView so the layout's views exist, and must come before
        // initViews, which uses mIndicator, mPager and mBanner.
        ButterKnife.bind(this);
        this.setTitle(getString(R.string.volunteer_helper));
        initLeftButton();
        initViews();
        Log.v("日志：", "++++++++++++++++++++++++++++++++++++");
        presenter.loadMore();
        // Records a page view for this screen once per onCreate.
        DataHelper.uploadLog(new RequestParams.Builder()
                .setViewType("View")
                .setMainType("page")
                .setMainId("")
                .setMainName("填报助手")
                .setMainArea("app填报助手")
                .build()
                .getParams());
    }

    private void initViews() {
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentHelpScore());
        fragments.add(new FragmentHelpOrder());
        fragments.add(new FragmentHelpMajor());
        adapter.setFragments(fragments);
        mPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every tab fragment alive instead of recreating it
        // when it is swiped away.
        mPager.setOffscreenPageLimit(3);
        initIndicator();
        // Banner pages advance every 3000 ms; the images themselves are supplied later by
        // showBanners, which also calls start.
        mBanner.setDelayTime(3000);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageLoader(new MyImageLoader());
        mBanner.isAutoPlay(true);
    }
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the tab titles evenly across the navigator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        final int color = getResources().getColor(R.color.titile_lingt);
        final int selectColor = getResources().getColor(R.color.main_color);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(DensityUtil.dp2px(2, getResources()));
                indicator.setLineWidth(DensityUtil.dp2px(10, getResources()));
                indicator.setYOffset(DensityUtil.dp2px(5, getResources()));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(tabTitles[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setNormalColor(color);
                titleView.setSelectedColor(selectColor);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to the matching tab.
                        mPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Links indicator and pager, so that swiping pages moves the line and the selected title
        // colour.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mIndicator, mPager);
    }
    @Override
    public void showColleges(List<College> colleges) {

    }
    /**
     * Loads banner images for the Banner view; each path is cast to a String URL before Picasso
     * loads it, and FIT_XY stretches the image to fill its view.
     */
    public static class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(context.getApplicationContext())
                    .load((String) path)
                    .into(imageView);
        }
    }

    @Override
    public void showBanners(List<BannerAdsBean> mbanners) {
        banners = mbanners;
        List<String> images = new ArrayList<>();
        // iterate over a copy, a single banner is duplicated into the list itself
        for (BannerAdsBean adsBean : new ArrayList<>(mbanners)) {
            // mbanners.size() is checked inside the loop, but the loop runs over the copy made
            // before any add, so a single ad is handled exactly once. Example: one ad A gives
            // images [A, A] and banners [A, A], so positions 0 and 1 both resolve in
            // OnBannerClick; two ads A, B give images [A, B] and leave banners unchanged.
            if(mbanners.size()==1) {
                images.add(adsBean.getImg_url());
                images.add(adsBean.getImg_url());
                banners.add(adsBean);
                continue;
            }
            images.add(adsBean.getImg_url());
        }
        // The activity itself is the click listener, so clicks reach OnBannerClick with the
        // clicked page index.
        mBanner.setImages(images).setOnBannerListener(this);
        mBanner.isAutoPlay(true);
        mBanner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes banners directly, which relies on banners having exactly one entry
        // per image passed to setImages.
        onInfo(banners.get(position).getId(), banners.get(position).getTitle(), banners.get(position).getTarget_url());
    }
    @Override
    public void onInfo(String id, String title, String targeturl) {
        // Ads without a target URL are ignored: nothing is logged and no screen opens.
        if (targeturl == null) {
            return;
        }
        // Logs the ad click with the ad's id and title.
        DataHelper.uploadLog(new RequestParams.Builder()
                .setViewType("Click")
                .setMainType("ad")
                .setMainId(id)
                .setMainName(title)
                .setMainArea("360")
                .build()
                .getParams());
        Intent intent = new Intent(this, ActivityCollegesShow.class);
        // ActivityCollegesShow reads these two extra keys and loads the page only when both the
        // title and the URL are non-null, so a null title opens a blank web view.
        intent.putExtra("COLLEGESTITLE", title);
        intent.putExtra("COLLEGESURL", targeturl);
        ActivityVolunteerHelper.this.startActivity(intent);

    }
}
