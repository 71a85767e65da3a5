/*
 * Shows a pull-to-refresh list of exam info entries, built with ExamListAdapter, ExamInfoPresenter
 * and ItemModule. onCreate binds the views, picks a title and list key from INFOLISTTYPE, sets up
 * the list, then injects the presenter through GuanggaoComponent2 with that key and calls
 * loadExamInfo. The presenter answers through showExamInfo, appendExamInfo and hideLoading4, which
 * replace the rows, append a page or turn load-more off. A tap opens ActivityInfoDetail with the
 * entry's id; the url argument does not change which screen opens.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.ExamInfoBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.ExamListAdapter;
import com.vallero.jjzx.di.component.GuanggaoComponent2;
import com.vallero.jjzx.di.module.ItemModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.ExamInfoPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class ActivityGuanggaoMore extends BaseActivityLignt implements ExamListAdapter.OnExamClickListener, ExamInfoPresenter.ExamInfoView {

    RecyclerView mList;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Injected at the end of onCreate and null before it.
     */
    @Inject
    ExamInfoPresenter presenter;

    ExamListAdapter adapter;

    /**
     * Stays 0 unless the intent carries INFOLISTTYPE; only the value 1 has its own case.
     */
    private int listType = 0;
    private String listKey;


    /**
     * 解析活动类型
     */
    private void resolveListType() {
        Intent intent = getIntent();
        if (intent.hasExtra("INFOLISTTYPE")) {
            listType = intent.getIntExtra("INFOLISTTYPE",0);
        }
        // Type 1 selects key 14110; any other value, including the default 0, takes the default
        // title and key.
        switch (listType){
            case 1:
                setTitle(getString(R.string.universities_demand));
                listKey = "14110";
                break;
            default:
                setTitle(getString(R.string.universities_infomation));
                listKey = "";
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(layoutManager);

        adapter = new ExamListAdapter(getApplicationContext(),this);
        mList.setAdapter(adapter);

        // A pull-down calls loadExamInfo and a pull-up calls presenter.refresh; the callbacks
        // below stop whichever animation is running.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadExamInfo();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void onExamClick(String id,String url) {
        if(null != url){
            "".equals(url);
        }
        Intent intent = new Intent(this, ActivityInfoDetail.class);
        intent.putExtra("INFODETAILID", id);
        startActivity(intent);
    }

    @Override
    public void showExamInfo(List<ExamInfoBean> results) {
        // Clearing first makes a full load replace the rows instead of extending them.
        adapter.clearItems();
        adapter.setItems(results);
        mRefreshLayout.finishRefresh();
        // Turns load-more back on, since hideLoading4 may have disabled it.
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void appendExamInfo(List<ExamInfoBean> results) {
        // Appends the page and finishes the pull-up animation.
        adapter.addItems(results);
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void showLoading4() {
        // Only ends running animations; no indicator is shown.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void hideLoading4() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Pull-up stays disabled until the next showExamInfo.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanggao_more);
        ButterKnife.bind(this);

        initLeftButton();
        // Must come before the inject call, which passes listKey into ItemModule.
        resolveListType();
        initRecyclerView();

        GuanggaoComponent2.builder().module(new ItemModule(this,listKey)).build().inject(this);
        presenter.loadExamInfo();
    }
}
