/*
 * Shows one category of info items, chosen by the TYPE argument, in a pull-to-refresh list.
 * newInstance stores the type, onCreate reads it back and passes it to the injected presenter's
 * module, and initList uses it to pick the adapter flags. Refresh calls presenter.loadMore and
 * load-more calls presenter.refresh. showInfos replaces the items, while appendInfos adds to them.
 * Tapping an item opens a special page when it carries a subject id, and a plain detail page
 * otherwise.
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
import com.vallero.data.api.result.InfoModel;
import com.vallero.data.api.result.SubjectInfo;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.InfoListComponentImpl;
import com.vallero.jjzx.di.module.RecordModule;
import com.vallero.jjzx.adapter.RecruitInfoAdapter;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.info.ActivityInfoSpecial;
import com.vallero.jjzx.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class FragmentInfoList extends Fragment implements RecruitInfoAdapter.OnRecruitClickListener, SubjectInfoPresenter.SubjectInfoView {
    private RecruitInfoAdapter adapter;

    @Inject
    SubjectInfoPresenter presenter;

    Unbinder unbinder;
    RecyclerView mList;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set once in onCreate from the "TYPE" argument and read by both the component module and
     * initList.
     */
    private String type;

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(manager);
        // "policy_unscramble" and "clg_classroom" pass flags to the adapter (true, false and true,
        // true); the other four listed types use the two-argument constructor.
        switch (type) {
            case "code_art":
                adapter = new RecruitInfoAdapter(getActivity(), this);
                break;
            case "policy_unscramble":
                adapter = new RecruitInfoAdapter(getActivity(), this, true, false);
                break;
            case "clg_classroom":
                adapter = new RecruitInfoAdapter(getActivity(), this, true, true);
                break;
            case "college_exam":
                adapter = new RecruitInfoAdapter(getActivity(), this);
                break;
            case "gaozao_baike":
                adapter = new RecruitInfoAdapter(getActivity(), this);
                break;
            case "notice":
                adapter = new RecruitInfoAdapter(getActivity(), this);
                break;
        }
        mList.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh calls loadMore and load-more calls refresh; the presenter
                // decides what each one fetches.
                presenter.loadMore();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }

    /**
     * Saving type in the arguments Bundle lets the fragment read it again in onCreate after the
     * system recreates it.
     */
    public static FragmentInfoList newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        FragmentInfoList fragment = new FragmentInfoList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initList();
        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading3() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Load-more stays off until showInfos switches it on again.
     */
    @Override
    public void hideLoading3() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void showToast(String message) {
        ((BaseActivity) getActivity()).showToast(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments type stays null, and that null is what reaches the RecordModule.
        if (getArguments() != null) {
            type = getArguments().getString("TYPE");
        }
        InfoListComponentImpl.builder().setModule(new RecordModule(this, type))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // autoRefresh fires the refresh listener set in initList, so the first load goes through
        // presenter.loadMore.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.stop();
    }

    @Override
    public void onItemClick(InfoModel bean) {
        Intent intent;
        // An item with an empty subject id opens ActivityInfoDetail; otherwise ActivityInfoSpecial
        // also gets the subject name and id.
        if (StringUtils.isEmpty(bean.getSubject_id())) {
            intent = new Intent(getActivity(), ActivityInfoDetail.class);
        } else {
            intent = new Intent(getActivity(), ActivityInfoSpecial.class);
            intent.putExtra("SUBJECT_NAME", bean.getSubject_name());
            intent.putExtra("SUBJECT_ID", bean.getSubject_id());
        }
        // The item id is sent under "INFODETAILID" for both target activities.
        intent.putExtra("INFODETAILID", bean.getId());
        startActivity(intent);
    }

    @Override
    public void showSubject(SubjectInfo data) {

    }

    @Override
    public void showInfos(List<InfoModel> data) {
        // Skips all updates once the fragment is detached, since a late result would otherwise
        // touch its views.
        if (isAdded()) {
            adapter.clearItems();
            // A null or empty result leaves the list empty after the clear above.
            if (data != null && data.size() > 0)
                adapter.setItems(data);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setEnableLoadmore(true);
            mRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void appendInfos(List<InfoModel> data) {
        adapter.addItems(data);
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
