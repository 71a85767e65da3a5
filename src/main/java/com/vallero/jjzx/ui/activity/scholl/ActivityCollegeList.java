/*
 * Lists colleges from CollegeAdPresenter in a pull-to-refresh RecyclerView, in a mode set by the
 * launching intent. With no collegeName it filters by district and pages with load-more, and the
 * right button opens ActivityDistList, whose returned district reloads the list. With a
 * collegeName it shows one search result with both gestures turned off. onCreate reads the intent
 * and builds the views before injecting the presenter, and autoRefresh then triggers the first
 * load; tapping an item opens ActivityCollegeDetail.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.vallero.util.StringUtils;
import com.vallero.data.api.result.College;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.HomeCollegesAdapter;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.vallero.jjzx.di.component.DaggerCollegeListComponent;
import com.vallero.jjzx.di.module.CollegeListModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.CollegeAdPresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ActivityCollegeList extends BaseActivityBlue implements
		CollegeAdPresenter.CollegeAdView,
		CollegeAdCallback {
	RecyclerView mListCollect;

	@Inject
	CollegeAdPresenter presenter;
	SmartRefreshLayout mRefreshLayout;

	TextView mBtnRight;

	/**
	 * This is the request code for the district picker; onActivityResult matches on it, not on the
	 * result code.
	 */
	private final int requestCode = 100;
	private HomeCollegesAdapter collegesAdapter;
	/**
	 * The default is the literal text "null", which loadCollegeAd receives until a district is
	 * read from the intent or picked.
	 */
	private String distCode = "null";
	/**
	 * Empty means district mode; any non-empty value switches every callback below into search
	 * mode.
	 */
	private String collegeName = "";

	private void initViews() {
		// District mode resizes the right button to 30dp and gives it the address icon.
		if(StringUtils.isEmpty(collegeName)) {
			mBtnRight.getLayoutParams().height = DensityUtil.dp2px(30.0F, getResources());
			mBtnRight.setBackgroundResource(R.mipmap.ic_addresss);
		}

		VirtualLayoutManager layoutManager = new VirtualLayoutManager(getApplicationContext());
		mListCollect.setLayoutManager(layoutManager);
		RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
		mListCollect.setRecycledViewPool(viewPool);
		// DelegateAdapter lays out a list of sub-adapters; here it holds only HomeCollegesAdapter.
		DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
		mListCollect.setAdapter(delegateAdapter);

		List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
		LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
		collegesAdapter = new HomeCollegesAdapter(getApplicationContext(), layoutHelper, this);
		adapters.add(collegesAdapter);
		delegateAdapter.setAdapters(adapters);

		mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
			@Override public void onRefresh(RefreshLayout refreshlayout) {
				// Without a college name the list is filtered by district, otherwise searched by name
				if(StringUtils.isEmpty(collegeName)) {
					presenter.loadCollegeAd(distCode);
				} else {
					presenter.loadCollegeAdDetail(collegeName);
				}
			}
		});

		mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				// Paging applies only in district mode; in search mode showCollegeAd also disables
				// load-more.
				if(StringUtils.isEmpty(collegeName)) {
					presenter.refresh();
				}
			}
		});
	}

	@Override
	protected BasePresenter getPresenter() {
		return presenter;
	}

	private void readIntent() {
		Intent intent = getIntent();

		if(intent.hasExtra("COLLEGE_DIST")) {
			this.distCode = intent.getStringExtra("COLLEGE_DIST");
		}

		if(intent.hasExtra("collegeName")) {
			this.collegeName = intent.getStringExtra("collegeName");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the district picker's result is handled. A returned COLLEGE_DIST replaces distCode,
		// and autoRefresh reruns onRefresh with it.
		if(requestCode == this.requestCode && data != null) {
			if(data.hasExtra("COLLEGE_DIST")) {
				distCode = data.getStringExtra("COLLEGE_DIST");
				mRefreshLayout.autoRefresh();
			}
		}
	}

	void toDistList() {
		// The picker is offered only in district mode, so clicks do nothing while a college name
		// is set.
		if(StringUtils.isEmpty(collegeName)) {
			Intent intent = new Intent(this, ActivityDistList.class);
			startActivityForResult(intent, requestCode);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_college_list);
		ButterKnife.bind(this);
		setTitle(getString(R.string.college_list));
		initLeftButton();

		readIntent();
		initViews();

		// The listeners set in initViews reach presenter only when they fire, so injecting here is
		// enough as long as it comes before autoRefresh.
		DaggerCollegeListComponent.builder()
				.collegeListModule(new CollegeListModule(this))
				.build()
				.inject(this);

		mRefreshLayout.autoRefresh();
	}

	@Override
	public void showLoading7() {
		if(StringUtils.isEmpty(collegeName)) {
			mRefreshLayout.finishRefresh();
			mRefreshLayout.finishLoadmore();
		}
	}

	@Override
	public void onCollegeAd(CollegeAd ad) {
		Intent intent = new Intent(this, ActivityCollegeDetail.class);
		College college = new College();
		college.setId(ad.getId());
		college.setClg_name(ad.getName());
		intent.putExtra("HELPCOLLEGE",college);
		startActivity(intent);
	}

	@Override
	public void showCollegeAd(List<CollegeAd> ads) {
		// District mode replaces the list and re-enables paging. Search mode replaces the list
		// through addColleges and disables both gestures, so the result stays fixed.
		if(StringUtils.isEmpty(collegeName)) {
			collegesAdapter.clearColleges();
			collegesAdapter.setColleges(ads);

			mRefreshLayout.finishRefresh();
			mRefreshLayout.setEnableLoadmore(true);
			mRefreshLayout.setEnableRefresh(true);
		} else {
			collegesAdapter.clearColleges();
			collegesAdapter.addColleges(ads);

			mRefreshLayout.finishRefresh();
			mRefreshLayout.setEnableLoadmore(false);
			mRefreshLayout.setEnableRefresh(false);
		}
	}

	@Override
	public void hideLoading5() {
		// Load-more is switched off here, and only showCollegeAd switches it back on after the
		// next refresh.
		if(StringUtils.isEmpty(collegeName)) {
			mRefreshLayout.finishRefresh();
			mRefreshLayout.finishLoadmore();
			mRefreshLayout.setEnableLoadmore(false);
		}
	}

	@Override
	public void appendCollegeAd(List<CollegeAd> ads) {
		if(StringUtils.isEmpty(collegeName)) {
			collegesAdapter.addColleges(ads);
			mRefreshLayout.finishLoadmore();
		}
	}
}
