/*
 * Lists CollegeEye entries in a RecyclerView inside a SmartRefreshLayout. Pulling down calls
 * presenter.loadEyes and pulling up calls loadMoreEyes. The presenter answers through the EyeView
 * callbacks: showEyes replaces the list, appendEyes adds to it, and showLoading2 or hideLoading2
 * stops the spinners. Tapping an item opens ActivityLineDetail with the item's URL and content.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.CollegeEye;
import com.vallero.data.api.result.TimeLine;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.CollegeEyeAdapter;
import com.vallero.jjzx.di.component.DaggerCollegeEyeMoreComponent;
import com.vallero.jjzx.di.module.CollegeEyeModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.EyePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class ActivityCollegeEyeMore extends BaseActivityLignt implements CollegeEyeAdapter.OnEyeClickListener , EyePresenter.EyeView {

    RecyclerView mList;
    SmartRefreshLayout mRefreshLayout;

    @Inject
    EyePresenter presenter;
    CollegeEyeAdapter adapter;

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_eye_more);
        ButterKnife.bind(this);
        this.initLeftButton();
        this.initTitle();
        this.initViews();

        // Injection runs after initViews. The refresh listeners read the presenter field only when
        // they fire, so they see the injected instance as long as no refresh starts before this
        // point.
        DaggerCollegeEyeMoreComponent.builder()
                .eyeMoreModule(new CollegeEyeModule(this))
                .build()
                .inject(this);

        presenter.loadEyes();
    }


    private void initTitle() {
        this.setTitle(this.getString(R.string.universities_infomation));
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(layoutManager);
        // The adapter gets the application context, and this activity is its item-click listener.
        adapter = new CollegeEyeAdapter(this.getApplicationContext(), this);
        mList.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                presenter.loadEyes();
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                presenter.loadMoreEyes();
            }
        });
    }

    @Override
    public void showLoading2() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void onItemClick(String url, String content) {
        Intent intent = new Intent(this, ActivityLineDetail.class);

        // url and content are packed into a TimeLine, which is passed under the key LINEDETAIL.
        TimeLine timeLine = new TimeLine();
        timeLine.setContent(content);
        timeLine.setUrl(url);

        intent.putExtra("LINEDETAIL",timeLine);
        this.startActivity(intent);
    }

    @Override
    public void showEyes(List<CollegeEye> colleges) {
        // Clearing before setting makes a refresh replace the list instead of adding to it.
        adapter.clearItems();
        adapter.setItems(colleges);
        mRefreshLayout.finishRefresh();
        // Re-enables load-more, which hideLoading2 turns off.
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void hideLoading2() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Unlike showLoading2, this also disables pulling up to load more until the next showEyes.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void appendEyes(List<CollegeEye> colleges) {
        adapter.addItems(colleges);
        mRefreshLayout.finishLoadmore();
    }

}
