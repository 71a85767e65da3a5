/*
 * Shows the list of info items for the "college_reform" record type, with an auto-sliding ad
 * banner above it. onCreate binds the views, builds the list, refresh listeners and banner,
 * requests the ad list, injects the presenter, and starts an automatic refresh. The presenter
 * fills the list through the SubjectInfoView callbacks. Tapping an item opens either a detail page
 * or a subject page, and tapping a banner reaches onInfo, which opens ActivityCollegesShow.
 */
package com.vallero.jjzx.ui.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallero.repository.UserRepository;
import com.vallero.util.StringUtils;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.InfoModel;
import com.vallero.data.api.result.SubjectInfo;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.InfoListComponentImpl;
import com.vallero.jjzx.di.module.RecordModule;
import com.vallero.jjzx.adapter.BannerAdapter;
import com.vallero.jjzx.adapter.RecruitInfoAdapter;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 招生信息界面
 */
public class ActivityRecruitInfo extends BaseActivityBlue implements RecruitInfoAdapter.OnRecruitClickListener,
        SubjectInfoPresenter.SubjectInfoView, StringTripleCallback {

    /**
     * Bound from the activity content by ButterKnife.bind(this) in onCreate.
     */
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ad_view_pager2)
    AdViewPager mAdViewPager;

    /**
     * Injected only after initView has run; the refresh listeners read it only when they fire.
     */
    @Inject
    SubjectInfoPresenter mPresenter;
    private RecruitInfoAdapter mAdapter;
    private BannerAdapter mBannerAdapter;

    private void showBanners(List<BannerAdsBean> bannerAdsBeans) {
        // Replaces the adapter's banners and is reached only with a non-empty list.
        mBannerAdapter.setBanners(bannerAdsBeans);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(layoutManager);
        mAdapter = new RecruitInfoAdapter(this, this);
        mList.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadMore();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.refresh();
            }
        });

        //轮播
        int bannerHeight = (int) (DensityUtil.getInstance(this).getScreenWidth() / 750f * 240);
        // The height keeps a 750:240 ratio using float division and is then truncated: a width of
        // 1080 gives 1080 / 750 * 240 = 345.6, stored as 345.
        mAdViewPager.getLayoutParams().height = bannerHeight;
        // The activity is passed as context and as the StringTripleCallback whose onInfo receives
        // banner clicks.
        mBannerAdapter = new BannerAdapter(this, this, "20201");
        mAdViewPager.setAdapter(mBannerAdapter);
        mAdViewPager.setSlideAuto(true);
        UserRepository userRepository = new UserRepository();
        userRepository.getAdsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<BannerAdsBean>>(this, null, true) {
                    @Override
                    protected void onSuccess(List<BannerAdsBean> bannerAdsBeans) {
                        // A null or empty ad list leaves the banner adapter as it was.
                        if (bannerAdsBeans != null && !bannerAdsBeans.isEmpty()) {
                            showBanners(bannerAdsBeans);
                        }
                    }
                });
    }

    @Override
    public void showLoading3() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void onItemClick(InfoModel infoModel) {
        Intent intent;
        // An item without a subject id opens ActivityInfoDetail. Otherwise it opens
        // ActivityInfoSpecial with the subject name and id, which that activity reads under these
        // same keys.
        if (StringUtils.isEmpty(infoModel.getSubject_id())) {
            intent = new Intent(this, ActivityInfoDetail.class);
        } else {
            intent = new Intent(this, ActivityInfoSpecial.class);
            intent.putExtra("SUBJECT_NAME", infoModel.getSubject_name());
            intent.putExtra("SUBJECT_ID", infoModel.getSubject_id());
        }
        // Both targets receive the item id under INFODETAILID.
        intent.putExtra("INFODETAILID", infoModel.getId());
        startActivity(intent);
    }

    @Override
    public void onInfo(String id, String title, String url) {

        // A null url ignores the click; an empty url still opens ActivityCollegesShow.
        if (url == null) {
            return;
        }

        Intent intent = new Intent(this, ActivityCollegesShow.class);
        intent.putExtra("COLLEGESTITLE", title);
        intent.putExtra("COLLEGESURL", url);
        startActivity(intent);
    }

    @Override
    public void showSubject(SubjectInfo subjectInfo) {

    }

    @Override
    public void showInfos(List<InfoModel> infoModels) {
        // Replaces the whole list and then turns load-more back on, because hideLoading3 may have
        // disabled it.
        mAdapter.clearItems();
        mAdapter.setItems(infoModels);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void hideLoading3() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Load-more stays off until the next showInfos.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void appendInfos(List<InfoModel> infoModels) {
        // Appends a page after the existing items and stops only the load-more spinner.
        mAdapter.addItems(infoModels);
        mRefreshLayout.finishLoadmore();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null until injection in onCreate.
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_info);
        // Binding must come before initView, which uses mList, mRefreshLayout and mAdViewPager.
        ButterKnife.bind(this);
        setTitle(getString(R.string.gkgg));
        initLeftButton();
        initView();
        // Injection follows initView but comes before autoRefresh, because the refresh callback
        // that autoRefresh triggers calls mPresenter.
        InfoListComponentImpl.builder().setModule(new RecordModule(this, "college_reform"))
                .build()
                .inject(this);
        mRefreshLayout.autoRefresh();
    }
}
