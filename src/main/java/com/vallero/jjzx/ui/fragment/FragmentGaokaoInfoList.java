/*
 * Shows one list of gaokao information items with pull-to-refresh and load-more, driven by an
 * injected GaokaoInfoPresenter. newInstance(String) stores the type in the arguments,
 * onCreate(Bundle) reads it back and injects the presenter through JobModule, and onCreateView
 * binds the views and wires both refresh listeners to the presenter. onViewCreated starts an
 * automatic refresh, and the presenter answers through the GaokaoInfoView callbacks:
 * showGaokaoInfo replaces the items, appendGaokaoInfo adds a page, and finishLoadingNoMore turns
 * load-more off until the next full reload. Tapping an item opens either a detail screen or a
 * subject screen.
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

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.GaokaoInfoBean;
import com.vallero.data.api.result.InfoModel;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.GaokaoInfoListComponent2;
import com.vallero.jjzx.di.module.JobModule;
import com.vallero.jjzx.adapter.RecruitInfoAdapter;
import com.vallero.jjzx.presenter.GaokaoInfoPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.info.ActivityInfoSpecial;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentGaokaoInfoList extends Fragment implements RecruitInfoAdapter.OnRecruitClickListener ,GaokaoInfoPresenter.GaokaoInfoView {
    /**
     * Unbinder returned by ButterKnife.bind in onCreateView; its unbind() in onDestroyView sets
     * mList and mRefreshLayout back to null.
     */
    Unbinder binding;
    private RecruitInfoAdapter recruitAdapter;
    RecyclerView mList;
    SmartRefreshLayout mRefreshLayout;
    @Inject
    GaokaoInfoPresenter presenter;
    private String type;

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(recruitAdapter);
        // Both listeners call into presenter, which is injected in onCreate(Bundle). Injection must stay
        // ahead of view creation so neither can fire against a null presenter.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Pull-to-refresh calls loadGaokaoInfo(), while the load-more listener below calls
                // refresh() instead.
                presenter.loadGaokaoInfo();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
    }

    public static FragmentGaokaoInfoList newInstance(String type) {
        FragmentGaokaoInfoList fragmentGaokaoInfoList = new FragmentGaokaoInfoList();
        Bundle args = new Bundle();
        // The "TYPE" key must match the one read back in onCreate(Bundle). With no arguments, type stays
        // null and JobModule receives null.
        args.putString("TYPE",type);
        fragmentGaokaoInfoList.setArguments(args);
        return fragmentGaokaoInfoList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_list, container, false);
        // Binding must come before initList(), which uses mList and mRefreshLayout, and
        // ButterKnife only fills those fields here.
        binding = ButterKnife.bind(this, view);
        // The adapter is created before initList() so that setAdapter receives it; this fragment
        // is its click listener, and clicks arrive in onItemClick.
        recruitAdapter = new RecruitInfoAdapter(getActivity(),this, true, true);
        initList();
        return view;
    }

    @Override
    public void finishLoading() {
        // Ends both the refresh and the load-more indicators at once, so this one callback serves
        // either kind of request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() !=null){
            type = getArguments().getString("TYPE");
        }
        // Builds the component with this fragment as the view and the argument type, then fills
        // the @Inject presenter field.
        GaokaoInfoListComponent2.builder().module(new JobModule(this, type)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // autoRefresh() starts the refresh animation and fires the OnRefreshListener set in
        // initList(), so the first page loads through presenter.loadGaokaoInfo().
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showGaokaoInfo(GaokaoInfoBean.ResultBean bean) {
        // When isAdded() is false the whole update is skipped and the current items stay on screen.
        if(isAdded()) {
            // Items are cleared first, so a null or empty info_list leaves the list empty rather
            // than still showing the previous items.
            recruitAdapter.clearItems();
            if (bean.getInfo_list() != null && bean.getInfo_list().size() > 0) {
                // Each InfoListBean is copied field by field into an InfoModel, the type that the
                // adapter and onItemClick work with; appendGaokaoInfo copies the same nine fields.
                List<InfoModel> list = new ArrayList<>();
                for (GaokaoInfoBean.ResultBean.InfoListBean infomation : bean.getInfo_list()) {
                    InfoModel info = new InfoModel();
                    info.setAuthor(infomation.getAuthor());
                    info.setCover_url(infomation.getCover_url());
                    info.setId(infomation.getId());
                    info.setFromoper(infomation.getFromoper());
                    info.setTitle(infomation.getTitle());
                    info.setView(infomation.getView());
                    info.setType(infomation.getType());
                    info.setSubject_id(infomation.getSubject_id());
                    info.setSubject_name(infomation.getSubject_name());
                    list.add(info);
                }
                recruitAdapter.setItems(list);
            }
            mRefreshLayout.finishRefresh();
            // Re-enables load-more after a full reload, undoing the setEnableLoadmore(false) from
            // finishLoadingNoMore().
            mRefreshLayout.setEnableLoadmore(true);
            mRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void onItemClick(InfoModel info) {
        Intent intent ;
        // An item with an empty subject id opens the plain detail screen; otherwise it opens
        // ActivityInfoSpecial with the subject name and id. For example, subject_id "12" goes to
        // ActivityInfoSpecial. Both paths pass the item id as INFODETAILID.
        if(StringUtils.isEmpty(info.getSubject_id())){
            intent = new Intent(getActivity(), ActivityInfoDetail.class);
        }else{
            intent = new Intent(getActivity(), ActivityInfoSpecial.class);
            intent.putExtra("SUBJECT_NAME",info.getSubject_name());
            intent.putExtra("SUBJECT_ID",info.getSubject_id());
        }
        intent.putExtra("INFODETAILID", info.getId());
        startActivity(intent);
    }

    @Override
    public void finishLoadingNoMore() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Load-more stays off until showGaokaoInfo turns it back on after the next full reload.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void appendGaokaoInfo(GaokaoInfoBean.ResultBean bean) {
        // Adds the page after the current items instead of replacing them. With a null or empty
        // info_list nothing changes here, not even the load-more indicator.
        List<InfoModel> list = new ArrayList<>();
        if (bean.getInfo_list() != null && bean.getInfo_list().size() > 0) {
            for (GaokaoInfoBean.ResultBean.InfoListBean infomation : bean.getInfo_list()) {
                InfoModel info = new InfoModel();
                info.setAuthor(infomation.getAuthor());
                info.setCover_url(infomation.getCover_url());
                info.setId(infomation.getId());
                info.setFromoper(infomation.getFromoper());
                info.setTitle(infomation.getTitle());
                info.setView(infomation.getView());
                info.setType(infomation.getType());
                info.setSubject_id(infomation.getSubject_id());
                info.setSubject_name(infomation.getSubject_name());
                list.add(info);
            }
            recruitAdapter.addItems(list);
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds before presenter.stop(); after this line mList and mRefreshLayout are null.
        binding.unbind();
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
