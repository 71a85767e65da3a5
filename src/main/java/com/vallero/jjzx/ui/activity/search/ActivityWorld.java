/*
 * Screen that shows an auto-sliding ad banner above a two-tab pager of info lists, with a
 * MagicIndicator tab strip linked to the pager. onCreate inflates the layout, binds the views,
 * builds the pages and the indicator, then sizes the banner and requests its ads, and finally
 * uploads a page-view log. The banner ads are fetched through UserRepository and delivered on the
 * main thread; only a non-empty result reaches the adapter. onInfo opens ActivityCollegesShow with
 * a title and url, and the loading callbacks do nothing.
 */
package com.vallero.jjzx.ui.activity.search;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.DataHelper;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.repository.UserRepository;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.BannerAdapter;
import com.vallero.jjzx.adapter.FragmentListAdapter;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.ui.fragment.FragmentInfoList;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.util.RequestParams;
import com.vallero.jjzx.view.AdViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class ActivityWorld extends BaseActivityBlue implements StringTripleCallback, LoadingView {

    /**
     * Kept so onDestroy can release the view bindings made in onCreate.
     */
    Unbinder unbinder;

    /**
     * These four views are assigned by ActivityWorld_ViewBinding during ButterKnife.bind and stay
     * null until then.
     */
    TextView tv_title;
    MagicIndicator mIndicator;
    ViewPager mPager;
    AdViewPager mAdViewPager;

    /**
     * Created in initAdBanner before the ads request is made, so showBanners always has an adapter
     * to fill.
     */
    private BannerAdapter bannerAdapter;

    /**
     * Tab labels, in the same order as the fragments built in initPager: the title at index i
     * labels page i. getCount returns this array's length, so the tab count follows it.
     */
    private String[] titles = new String[]{"公告", "高考有料"};

    /**
     * Only called with a non-null, non-empty list, from the ads subscriber.
     */
    private void showBanners(List<BannerAdsBean> bannerList) {
        bannerAdapter.setBanners(bannerList);
    }

    /**
     * Builds the two FragmentInfoList pages with their list keys, then the indicator, which needs
     * the pager adapter in place before it is bound.
     */
    private void initPager() {
        FragmentListAdapter pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(FragmentInfoList.newInstance("notice"));
        fragments.add(FragmentInfoList.newInstance("gaozao_baike"));
        pagerAdapter.setFragments(fragments);

        mPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild the other list.
        mPager.setOffscreenPageLimit(2);

        initIndicator();
    }

    private void initAdBanner() {
        // banner height keeps the 750:240 design ratio of the screen width
        int ad_hight = (int) (DensityUtil.getInstance(this).getScreenWidth() / 750f * 240f);
        // Example: on a 1080 px wide screen, 1080 / 750 * 240 = 345.6, which the int cast cuts to
        // 345 px.
        mAdViewPager.getLayoutParams().height = ad_hight;
        bannerAdapter = new BannerAdapter(this, this, "20201");
        mAdViewPager.setAdapter(bannerAdapter);
        mAdViewPager.setSlideAuto(true);
        UserRepository userRepository = new UserRepository();
        // observeOn moves delivery to the main thread so onSuccess can update the adapter. The
        // subscriber receives this activity as its LoadingView, whose show/hide methods are empty
        // here.
        userRepository.getAdsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<BannerAdsBean>>(this, null, true) {
                    @Override
                    protected void onSuccess(List<BannerAdsBean> bannerAdsBeans) {
                        // A null or empty result leaves whatever the adapter already held.
                        if (bannerAdsBeans != null && !bannerAdsBeans.isEmpty()) {
                            showBanners(bannerAdsBeans);
                        }
                    }
                });
    }

    /**
     * Adjust mode spreads the titles over the strip's width. Each title click moves the pager, and
     * ViewPagerHelper.bind makes the strip follow pager swipes.
     */
    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.65F);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // In MODE_EXACTLY the line is a fixed 10 dp wide and 2 dp high, drawn 5 dp above
                // the bottom. The accelerating start and decelerating end make the line stretch
                // and then catch up while it moves between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtil.dp2px(2.0F, getResources()));
                indicator.setLineWidth(DensityUtil.dp2px(10.0F, getResources()));
                indicator.setYOffset(DensityUtil.dp2px(5.0F, getResources()));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                titleView.setNormalColor(getResources().getColor(R.color.titile_lingt));
                titleView.setSelectedColor(getResources().getColor(R.color.main_color));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        mIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mIndicator, mPager);
    }

    @Override
    public void onInfo(String id, String title, String url) {
        // A null url opens nothing. A null title is still passed on as an extra.
        if (url == null) {
            return;
        }

        Intent intent = new Intent(this, ActivityCollegesShow.class);
        intent.putExtra("COLLEGESTITLE", title);
        intent.putExtra("COLLEGESURL", url);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Empty, so the loading callbacks from BaseSubscriber show no indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("lifecycle", "onCreate");
        setContentView(R.layout.activity_world);
        // Must follow setContentView and come before any use of tv_title or the pager views, which
        // stay null until this call.
        unbinder = ButterKnife.bind(this);

        tv_title.setText(R.string.gz_world);
        initLeftButton();
        initPager();
        // The banner adapter is created inside this call before the request is made, so ads that
        // arrive cannot find it missing.
        initAdBanner();

        // Page-view log for this screen, with an empty main id.
        DataHelper.uploadLog(new RequestParams.Builder().setViewType("View")
                .setMainType("page").setMainId("").setMainName("高友.高考天地订阅")
                .setMainArea("app高友.高考天地订阅").build().getParams());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate ended before the binding was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("lifecycle", "onResume");
    }
}
