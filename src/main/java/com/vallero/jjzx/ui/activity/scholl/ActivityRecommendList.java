/*
 * Lists recommended college ads in a pull-to-refresh RecyclerView driven by AdListPresenter.
 * Pull-to-refresh calls loadAds and load-more calls refresh. The presenter answers through
 * showAds, appendAds, showNoMore or showLoadFailed, and each ends the matching refresh or
 * load-more indicator. onCreate builds the views, reads the intent and injects the presenter
 * before autoRefresh triggers the first load; tapping an ad opens ActivityCollegeDetail for that
 * college.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.vallero.data.api.result.College;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.HomeRecommendItemAdapter;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.vallero.jjzx.di.component.RecommendListComponentImpl;
import com.vallero.jjzx.di.module.AdListModule;
import com.vallero.jjzx.presenter.AdListPresenter;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class ActivityRecommendList extends BaseActivityBlue
		implements AdListPresenter.AdListView, CollegeAdCallback {

	RecyclerView mListCollect;

	@Inject
	AdListPresenter presenter;

	SmartRefreshLayout mRefreshLayout;

	TextView mBtnRight;
	private final int requestCode = 100;
	private HomeRecommendItemAdapter adapter;
	/**
	 * Defaults to the literal text "null"; readIntent replaces it from the RECOMMAND_DIST extra.
	 */
	private String distCode = "null";

	private void initViews() {
		LinearLayoutManager layoutManager =
				new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mListCollect.setLayoutManager(layoutManager);

		LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
		adapter = new HomeRecommendItemAdapter(getApplicationContext(), layoutHelper, this);
		mListCollect.setAdapter(adapter);

		mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
			@Override public void onRefresh(RefreshLayout refreshlayout) {
				presenter.loadAds();
			}
		});

		mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				presenter.refresh();
			}
		});
	}

	@Override
	protected BasePresenter getPresenter() {
		return presenter;
	}

	private void readIntent() {
		Intent intent = getIntent();

		if(intent.hasExtra("RECOMMAND_DIST")) {
			this.distCode = intent.getStringExtra("RECOMMAND_DIST");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_list);
		ButterKnife.bind(this);
		setTitle(getString(R.string.recommend));
		initLeftButton();

		initViews();
		readIntent();

		// Injection must come before autoRefresh, because autoRefresh fires onRefresh, which calls
		// presenter.loadAds.
		RecommendListComponentImpl.builder()
				.setModule(new AdListModule(this))
				.build()
				.inject(this);

		mRefreshLayout.autoRefresh();
	}

	@Override
	public void showLoadFailed() {
		mRefreshLayout.finishRefresh();
		mRefreshLayout.finishLoadmore();
	}

	@Override
	public void onCollegeAd(CollegeAd ad) {
		if(ad.getAdId() != null) {
			"".equals(ad.getAdId());
		}

		// Only the id and name carry over into the College passed in HELPCOLLEGE, and
		// ActivityCollegeDetail builds its URL from those two.
		Intent intent = new Intent(this, ActivityCollegeDetail.class);
		College college = new College();
		college.setId(ad.getId());
		college.setClg_name(ad.getName());
		intent.putExtra("HELPCOLLEGE",college);
		startActivity(intent);
	}

	@Override
	public void showAds(List<CollegeAd> ads) {
		// A refresh replaces the whole list and re-enables load-more, which stays on until
		// showNoMore turns it off.
		adapter.clearItems();
		adapter.setItems(ads);

		mRefreshLayout.finishRefresh();
		mRefreshLayout.setEnableLoadmore(true);
		mRefreshLayout.setEnableRefresh(true);
	}

	@Override
	public void showNoMore() {
		// Both indicators are finished because this can follow either a refresh or a load-more.
		mRefreshLayout.finishRefresh();
		mRefreshLayout.finishLoadmore();
		mRefreshLayout.setEnableLoadmore(false);
	}

	@Override
	public void appendAds(List<CollegeAd> ads) {
		// Adds the page after the current items and ends only the load-more indicator.
		adapter.addItems(ads);
		mRefreshLayout.finishLoadmore();
	}
}
