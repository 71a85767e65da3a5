/*
 * Shows a pull-to-refresh list of info items whose category comes from the INFOLISTTYPE extra of
 * the launching intent. onCreate binds the views, picks a title and list key, sets up the list and
 * its gesture listeners, then injects the presenter with a RecordModule built from that key and
 * asks for the first page. The presenter answers through three callbacks: showInfos replaces the
 * rows, appendInfos adds a page, and hideLoading3 stops the spinners and turns load-more off.
 * Tapping an item opens ActivityInfoDetail with that item's id.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.InfoModel;
import com.vallero.data.api.result.SubjectInfo;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.InfoListAdapter;
import com.vallero.jjzx.di.component.InfoListComponentImpl;
import com.vallero.jjzx.di.module.RecordModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class ActivityDynamicMore extends BaseActivityLignt implements InfoListAdapter.OnInfoClickListener, SubjectInfoPresenter.SubjectInfoView {

    /**
     * Filled by ActivityDynamicMore_ViewBinding when ButterKnife.bind runs, and set back to null
     * on unbind.
     */
    RecyclerView mList;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set by the component's inject call at the end of onCreate and null before it.
     */
    @Inject
    SubjectInfoPresenter presenter;

    InfoListAdapter infoAdapter;

    /**
     * Stays 0 when the intent has no INFOLISTTYPE extra, which selects the recruitment dynamics
     * list.
     */
    private int listType = 0;
    /**
     * Set only by resolveListType and handed to the presenter through RecordModule.
     */
    private String listKey;


    /**
     * 解析活动类型
     */
    private void resolveListType() {
        Intent intent = getIntent();
        if (intent.hasExtra("INFOLISTTYPE")) {
            listType = intent.getIntExtra("INFOLISTTYPE",0);
        }
        // Types 0 to 2 each map to their own title and key; any other value, such as 5 or -1,
        // falls to the default notice list.
        switch (listType){
            case 0:
                setTitle(getString(R.string.recruitment_dynamics));
                listKey = "recruitment_dynamics";
                break;
            case 1:
                setTitle(getString(R.string.universities_demand));
                listKey = "code_policy";
                break;
            case 2:
                setTitle(getString(R.string.college_ft));
                listKey = "college_ft";
                break;
            default:
                setTitle(getString(R.string.universities_infomation));
                listKey = "clg_notice";
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(layoutManager);

        infoAdapter = new InfoListAdapter(getApplicationContext(), this);
        mList.setAdapter(infoAdapter);

        // A pull-down calls presenter.loadMore and a pull-up calls presenter.refresh; the
        // presenter's callbacks below end whichever animation is running.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadMore();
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
    public void onItemClick(String id) {
        Intent intent = new Intent(this, ActivityInfoDetail.class);
        intent.putExtra("INFODETAILID", id);
        startActivity(intent);
    }

    @Override
    public void showInfos(List<InfoModel> results) {
        // Clearing first makes a full load replace the rows instead of adding to them.
        infoAdapter.clearItems();
        infoAdapter.setItems(results);
        mRefreshLayout.finishRefresh();
        // Turns load-more back on, since hideLoading3 may have switched it off.
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void appendInfos(List<InfoModel> results) {
        // Adds the page after the existing rows without clearing them.
        infoAdapter.addItems(results);
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void showSubject(SubjectInfo subjectInfo) {

    }

    @Override
    public void showLoading3() {
        // Only ends running animations; no indicator of its own is shown.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void hideLoading3() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Pull-up stays disabled until the next showInfos enables it again.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_more);
        // Must come before initRecyclerView, which uses the bound list and refresh layout.
        ButterKnife.bind(this);

        initLeftButton();
        // Must come before the inject call below, because listKey is passed into RecordModule.
        resolveListType();
        initRecyclerView();

        InfoListComponentImpl.builder().setModule(new RecordModule(this,listKey)).build().inject(this);
        presenter.loadMore();
    }
}
