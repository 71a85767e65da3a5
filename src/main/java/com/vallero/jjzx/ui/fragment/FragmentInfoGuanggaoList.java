/*
 * Shows a pull-to-refresh list of exam info items from a presenter built around this view and the
 * fixed string "127". The refresh listener calls presenter.loadExamInfo and the load-more listener
 * calls presenter.refresh, and onViewCreated triggers the first refresh. showExamInfo replaces the
 * list and turns refresh and load-more back on, while appendExamInfo adds a page. The showLoading4
 * and hideLoading4 callbacks only stop the spinners, and hideLoading4 also turns load-more off
 * until the next showExamInfo.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.api.result.ExamInfoBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.GuanggaoComponent2;
import com.vallero.jjzx.di.module.ItemModule;
import com.vallero.jjzx.adapter.ExamListAdapter;
import com.vallero.jjzx.presenter.ExamInfoPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class FragmentInfoGuanggaoList extends Fragment implements
        ExamListAdapter.OnExamClickListener,
        ExamInfoPresenter.ExamInfoView {
    ExamListAdapter adapter;
    @Inject
    ExamInfoPresenter presenter;
    Unbinder unbinder;
    RecyclerView mList;
    SmartRefreshLayout mRefreshLayout;

    private void initList() {
        // A vertical, non-reversed layout.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(manager);
        adapter = new ExamListAdapter(getActivity(), this);
        mList.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadExamInfo();
            }
        });
        // Load-more goes to presenter.refresh, not loadExamInfo; any change has to keep this
        // pairing with the presenter's callbacks.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guanggao_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        initList();
        return view;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends both spinners, because the callback doesn't say whether a refresh or a load-more was
     * running.
     */
    @Override
    public void showLoading4() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideLoading4() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Load-more stays off until showExamInfo switches it on again after a full reload.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, so presenter is set by the time
        // initList's listeners can fire.
        GuanggaoComponent2.builder().module(new ItemModule(this, "127"))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // autoRefresh fires the refresh listener set in initList, so the first load goes through
        // presenter.loadExamInfo.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Runs after unbind, so nothing the presenter delivers next can reach the cleared view
        // fields through this view.
        presenter.stop();
    }

    @Override
    public void onExamClick(String url, String title) {
        Intent intent = new Intent(getActivity(), ActivityInfoDetail.class);
        // The detail activity reads the url under "INFODETAILID".
        intent.putExtra("INFODETAILID", url);
        startActivity(intent);
    }

    @Override
    public void showExamInfo(List<ExamInfoBean> data) {
        // Clearing first makes a reload replace the list rather than add to it.
        adapter.clearItems();
        adapter.setItems(data);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void appendExamInfo(List<ExamInfoBean> data) {
        // Only the load-more spinner is finished here, because refresh is handled in showExamInfo.
        adapter.addItems(data);
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
