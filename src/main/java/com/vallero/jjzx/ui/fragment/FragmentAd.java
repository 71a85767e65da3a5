/*
 * Builds a screen with an auto-sliding banner on top and a two-page pager below, holding
 * FragmentAdGet and a FragmentScoreOther, with a tab indicator bound to that pager. Banner data is
 * fetched from ConfigService on an IO thread, collected into bannerAds and handed to the adapter
 * through handler. An EventBus MessageEvent switches the pager to its second page. A banner tap
 * arriving in onInfo opens ActivityCollegesShow with the ad's title and link. onCreateView runs
 * the setup in order: view binding, event registration, pager and indicator, then the ad request.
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class FragmentAd extends Fragment implements StringTripleCallback {

    AdViewPager mAdViewPager;
    MagicIndicator mIndicator;
    ViewPager mPager;
    Unbinder unbinder;
    private BannerAdapter adViewPagerAdapter;

    /**
     * Filled on the network thread in loadAds and read by handler when message 1 arrives; it is
     * cleared at the start of each load.
     */
    List<BannerAdsBean> bannerAds = new ArrayList<>();

    /**
     * Handler(Callback) binds to the looper of the thread that constructs the fragment, so the
     * adapter update for message 1 runs there instead of on the IO thread that received the ads.
     * Exceptions from the adapter are printed and dropped. Returning false lets Handler's own
     * handleMessage run as well, and that method does nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {

                switch (msg.what) {
                    case 1:
                        adViewPagerAdapter.setBanners(bannerAds);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_serch_self, container,false);
        unbinder =ButterKnife.bind(this,v);
        // Paired with the unregister call in onDestroyView; EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        // initViewPager must run before loadAds, because the handler writes to the banner adapter
        // that initViewPager creates.
        initViewPager();
        loadAds();
        return v;
    }

    /**
     * Registered in onCreateView() and unregistered in onDestroyView(), so MessageEvents reach this fragment only between
     * those two calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInfo(String ctype, String title, String url) {
        // Banners without a link are ignored; ctype is not used here.
        if (url == null) return;
        Intent intent = new Intent(getActivity(), ActivityCollegesShow.class);
        intent.putExtra("COLLEGESTITLE", title);
        intent.putExtra("COLLEGESURL", url);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event){
        // Any MessageEvent, whatever it contains, selects page 1, the FragmentScoreOther page. The
        // subscription mode delivers it on the main thread.
        mPager.setCurrentItem(1);
    }

    private void initIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode makes the titles share the navigator width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at two titles to match the two fragments added in initViewPager.
                return 2;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width set below rather than at the
                // title width. The line is 2dp high and offset 5dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtil.dp2px(2, getResources()));
                indicator.setLineWidth(DensityUtil.dp2px(10, getResources()));
                indicator.setYOffset(DensityUtil.dp2px(5, getResources()));

                indicator.setStartInterpolator(new AccelerateInterpolator());//首尾坐标
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));//拖尾坐标

                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                String text = "其他录取查询";

                // Index 0 gets its own label, and index 1 keeps the default label set above.
                if (index == 0) {
                    text = "录取查询";

                } else if (index == 2) {
                    text = "立即预约";
                }
                simplePagerTitleView.setText(text);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.titile_lingt));
                simplePagerTitleView.setSelectedColor( getResources().getColor(R.color.main_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title changes the pager page, and the binding below moves the
                        // indicator to match.
                        mPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        // Relays page scroll and selection events from mPager to the indicator.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mIndicator, mPager);

    }

    private void loadAds() {
        bannerAds.clear();
        // The stored token is sent with the request as its pass key.
        String passKey = TokenStore.readToken();
        // subscribeOn moves the request to the IO scheduler and nothing moves it back, so onNext
        // runs off the main thread. That is why the result reaches the adapter through handler
        // instead of directly.
        ApiClient.getInstance().getRetrofit().create(ConfigService.class).getScoreQueryAds(passKey)
                .map(new UnwrapResultFunction<AdsBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Subscriber<AdsBean>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Asks for an unbounded number of items, so every emitted AdsBean reaches
                        // onNext.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(AdsBean s) {
                        System.out.println("***getScoreQueryAds-->" + s.getBanner_ads().size());
                        // Each emission appends its banners, then triggers a full adapter refresh
                        // with the accumulated list.
                        bannerAds.addAll(s.getBanner_ads());
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the banner keeps whatever it already shows.
                        e.printStackTrace();
                        System.out.println("***getScoreQueryAds-->onError=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("***getScoreQueryAds-->onComplete");
                    }
                });
    }

    private void initViewPager() {
        // banner keeps a 750:320 aspect ratio
        int screenWidth = DensityUtil.getInstance(getActivity()).getScreenWidth();
        // For example, a 1080 px wide screen gives 1080 / 750 * 320 = 460.8, which truncates to a
        // height of 460 px.
        int height = (int) (screenWidth / 750f * 320);
        mAdViewPager.getLayoutParams().height = height;

        // The fragment itself is passed as the callback, so banner taps arrive in onInfo.
        adViewPagerAdapter = new BannerAdapter(getContext(), this, "126");
        mAdViewPager.setAdapter(adViewPagerAdapter);
        mAdViewPager.setSlideAuto(true);

        // Pages are owned by this fragment's child manager. Page 0 is FragmentAdGet and page 1 is
        // FragmentScoreOther; onEvent and the indicator titles depend on this order.
        FragmentListAdapter vpAdapter = new FragmentListAdapter(getChildFragmentManager());
        List<Fragment> frgnums = new ArrayList<>();
        frgnums.add(new FragmentAdGet());
        frgnums.add(FragmentScoreOther.newInstance("lqcf"));
        vpAdapter.setFragments(frgnums);
        mPager.setAdapter(vpAdapter);

        // Runs after the pager adapter is set, since the indicator binds to mPager.
        initIndicator();
    }
}
