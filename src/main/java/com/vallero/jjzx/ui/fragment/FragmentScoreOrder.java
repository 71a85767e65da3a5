/*
 * Fragment showing an auto-sliding advertisement banner and a button for ordering scores. When the
 * view is created, the banner is sized from the screen width and given an adapter that reports
 * clicks back through onInfo; ads are then fetched from AdsRepository and delivered on the main
 * thread. Loading and toast requests are passed on to the hosting activity, which therefore has to
 * implement LoadingView. The order button, wired by FragmentScoreOrder_ViewBinding, opens the
 * binding screen marked as coming from here.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.repository.AdsRepository;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.BannerAdapter;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.usercent.ActivityNewBind;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FragmentScoreOrder extends Fragment implements StringTripleCallback, LoadingView{

    private BannerAdapter adapter;
    Unbinder unbinder;

    AdViewPager mAdViewPager;

    /**
     * 设置头部广告栏数据
     */
    private void setupBanner(){
        // 计算宽高比例
        float screenWidth = DensityUtil.getInstance(getActivity()).getScreenWidth();
        // Keeps a 750:320 width-to-height ratio; for example, a 1080 px wide screen gives 1080 /
        // 750 * 320 = 460.8, truncated to 460 px.
        int viewHeight = (int) (screenWidth / 750.0F * 320.0F);
        mAdViewPager.getLayoutParams().height = viewHeight;

        // Passes this fragment as the adapter's StringTripleCallback, so banner clicks arrive in
        // onInfo.
        adapter = new BannerAdapter(getContext(), this, "126");
        mAdViewPager.setAdapter(adapter);
        mAdViewPager.setSlideAuto(true);

        // The adapter is attached before the fetch completes, so the pager exists with no banners
        // until onSuccess supplies them.
        new AdsRepository().getAdsBean()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AdsBean>(this, null, true) {

                    @Override
                    protected void onSuccess(AdsBean ads) {

                        List<BannerAdsBean> bannerAdsBeen = ads.getBanner_ads();
                        // A null or empty banner list leaves the adapter without banners.
                        if (bannerAdsBeen != null && bannerAdsBeen.size() > 0) {
                            showBanners(bannerAdsBeen);
                        }
                    }
                });
    }

    private void showBanners(List<BannerAdsBean> banners) {
        adapter.setBanners(banners);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupBanner();
        return view;
    }

    @Override
    public void onInfo(String from, String info, String param) {
        //图片跳转点击事件
        if (param == null) return;
        //直接处理网址跳转
        Intent intent = new Intent(getActivity(), ActivityCollegesShow.class);
        intent.putExtra("COLLEGESTITLE",info);
        intent.putExtra("COLLEGESURL",param);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        ((LoadingView)getActivity()).showToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; unbinding twice throws, so this must run once
        // per bind.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        ((LoadingView)getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadingView)getActivity()).hideLoading();
    }

    /**
     * Invoked by the debounced click listener that FragmentScoreOrder_ViewBinding attaches to the
     * order button.
     */
    public void onViewClicked(){
        Intent intent = new Intent(getContext(), ActivityNewBind.class);
        intent.putExtra("FROMORDER",true);
        startActivity(intent);
    }
}
