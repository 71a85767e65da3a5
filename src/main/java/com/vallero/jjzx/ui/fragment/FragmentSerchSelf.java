/*
 * Shows a self-scrolling ad banner above a four-page ViewPager with a line indicator of tabs.
 * onCreateView binds the views, builds the banner and pages in setupViews, starts the ad request
 * and registers with EventBus; onDestroyView undoes the binding and the registration. Ads arrive
 * on the IO scheduler, are appended to bannerAds and applied to the banner adapter through a
 * Handler message. Banner taps come back through onInfo and open ActivityCollegesShow, and any
 * MessageEvent moves the pager to page 1.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.service.ConfigService;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.BannerAdapter;
import com.vallero.jjzx.adapter.FragmentListAdapter;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.event.MessageEvent;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Shows a banner pager above four tabbed pages. Page 0 holds FragmentScoreGet, page 1
 * FragmentScoreMain, page 2 FragmentScoreOrder and page 3 FragmentAdOther (the form lookup),
 * matching the indicator titles.
 */
public class FragmentSerchSelf extends Fragment implements StringTripleCallback {

    /**
     * Bound by FragmentSerchSelf_ViewBinding and set to null when onDestroyView unbinds.
     */
    MagicIndicator mIndicator;

    ViewPager mPager;

    AdViewPager mAdViewPager;

    Unbinder butterKnifeUnbinder;

    private BannerAdapter bannerAdapter;

    /**
     * Lives as long as the fragment, so ads from each onCreateView load are added after the ones
     * already held.
     */
    List<BannerAdsBean> bannerAds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_serch_self, container, false);
        butterKnifeUnbinder = ButterKnife.bind(this, view);

        // setupViews has to run before loadAds because the Handler later uses bannerAdapter, which
        // setupViews creates.
        setupViews();
        loadAds();
        // Registered once per view and unregistered in onDestroyView, which keeps the two paired
        // when the view is re-created.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInfo(String type, String pic, String url) {
        // Banners without a url open nothing.
        if(url == null) return;
        Intent intent = new Intent(getActivity(), ActivityCollegesShow.class);
        // The pic argument is sent as the title extra.
        intent.putExtra("COLLEGESTITLE", pic);
        intent.putExtra("COLLEGESURL", url);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice; this is its only call.
        butterKnifeUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Any MessageEvent moves the pager to page 1, whatever its contents.
        mPager.setCurrentItem(1);
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this.getContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the four titles across the available width instead of scrolling
        // them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Four tabs, matching the four fragments added in setupViews.
                return 4;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // fixed line width
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(DensityUtil.dp2px(2, getResources()));
                linePagerIndicator.setLineWidth(DensityUtil.dp2px(10, getResources()));
                linePagerIndicator.setYOffset(DensityUtil.dp2px(5, getResources()));
                // These interpolators shape how the line's start and end move as the pages scroll.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.main_color));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                // The branches test 0, 2, 1, 3, but each title still matches the page at that
                // index in setupViews.
                if (index == 0) {
                    pagerTitleView.setText("高考成绩查询");
                } else if (index == 2) {
                    pagerTitleView.setText("立即预约");
                } else if (index == 1) {
                    pagerTitleView.setText("高考录取查询");
                } else if (index == 3) {
                    pagerTitleView.setText("其他成绩查询");
                }
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.titile_lingt));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                // index is final so the listener can capture it; tapping a title jumps the pager
                // to that page.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes and page changes on the pager.
        ViewPagerHelper.bind(mIndicator, mPager);
    }

    private void loadAds() {
        // The token is read at call time and sent with the ad request.
        String token = TokenStore.readToken();
        ApiClient.getInstance()
                .getRetrofit()
                .create(ConfigService.class)
                .getScoreQueryAds(token)
                .map(new UnwrapResultFunction())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Subscriber<AdsBean>(){

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests unbounded demand, so the response is delivered without further
                        // request calls.
                        s.request(Long.MAX_VALUE);
                    }

                    public void onAds(AdsBean adsBean) {
                        System.out.println("***getScoreQueryAds-->" + adsBean.getBanner_ads().size());
                        // Runs on the IO thread, so only the list changes here, and the adapter
                        // update goes through the Handler.
                        bannerAds.addAll(adsBean.getBanner_ads());

                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onNext(AdsBean adsBean) {
                        onAds(adsBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Failures are only logged, and the banner keeps what it already shows.
                        System.out.println("***getScoreQueryAds-->onError=" + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("***getScoreQueryAds-->onComplete");
                    }
                });
    }

    /**
     * Handler(Callback) uses the Looper of the thread constructing the fragment, so the banner
     * update runs there and not on the IO thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Any exception from the adapter update is caught and printed instead of
                // propagating.
                if(msg.what == 1) bannerAdapter.setBanners(bannerAds);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    private void setupViews() {
        // The banner height keeps a 750:320 ratio to the screen width: a 1080px wide screen gives
        // 1080 / 750 * 320 = 460.8, cast down to 460.
        int imgHeight = (int) (DensityUtil.getInstance(getActivity()).getScreenWidth() / 750f * 320);
        mAdViewPager.getLayoutParams().height = imgHeight;
        // this is passed as the StringTripleCallback, so banner taps come back to onInfo.
        bannerAdapter = new BannerAdapter(getContext(), this, "126");
        mAdViewPager.setAdapter(bannerAdapter);
        mAdViewPager.setSlideAuto(true);
        //page
        FragmentListAdapter mAdapter = new FragmentListAdapter(getChildFragmentManager());

        // Order sets the page index: 0 is FragmentScoreGet, 1 is FragmentScoreMain, 2 is
        // FragmentScoreOrder and 3 is FragmentAdOther.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentScoreGet());
        fragments.add(new FragmentScoreMain());
        fragments.add(new FragmentScoreOrder());
        fragments.add(new FragmentAdOther());

        // The adapter was built on the child fragment manager, so the four pages are nested under
        // this fragment.
        mAdapter.setFragments(fragments);
        mPager.setAdapter(mAdapter);

        // Runs last, after mPager has its adapter.
        setupIndicator();
    }
}
