/*
 * Shows the school tab as one scrolling list built from three vlayout sub-adapters: a banner
 * header, a list of college ads and a footer of zones. onCreate injects the AdPresenter through
 * Dagger and logs a page view. onCreateView then binds the views, builds the adapters and asks the
 * presenter to load ads, and the presenter's callbacks fill the adapters. The other callbacks open
 * college list, detail or show activities. Loading and toast calls go to the host activity, which
 * must implement LoadingView, and onDestroyView clears the bindings and stops the presenter.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.vallero.util.StringUtils;
import com.vallero.data.DataHelper;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.College;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Zone;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.AdViewCallback;
import com.vallero.jjzx.di.component.DaggerSchoolComponent;
import com.vallero.jjzx.di.module.FragmentModule;
import com.vallero.jjzx.adapter.HomeCollegesAdapter;
import com.vallero.jjzx.adapter.SchoolFootAdapter;
import com.vallero.jjzx.adapter.SchoolHeadAdapter;
import com.vallero.jjzx.presenter.AdPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeDetail;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeList;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.util.RequestParams;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class FragmentSchool extends Fragment implements AdPresenter.AdView, AdViewCallback {

    /**
     * Set in onCreate by the Dagger component and null until then, so nothing may use it earlier.
     */
    @Inject AdPresenter presenter;
    /**
     * Returned by ButterKnife.bind. Unbinding nulls the three view fields below, which stay
     * package-private so the binding class can assign them directly.
     */
    Unbinder unbinder;
    TextView tv_title;
    RecyclerView mMainList;
    View mHeadline;
    private SchoolFootAdapter footAdapter;
    private HomeCollegesAdapter collegesAdapter;
    private SchoolHeadAdapter headAdapter;

    /**
     * Must run after binding, because it uses mMainList and mHeadline, and before
     * presenter.loadAds, so the adapter fields are non-null when results arrive. The order in
     * which the adapters are added sets the on-screen order: head, colleges, foot, each laid out
     * linearly.
     */
    private void setupList() {
        mHeadline.setVisibility(View.GONE);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mMainList.setLayoutManager(layoutManager);
        // One pool that the rows of all three sub-adapters in this list recycle into.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mMainList.setRecycledViewPool(viewPool);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        mMainList.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        headAdapter = new SchoolHeadAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);

        adapters.add(headAdapter);

        collegesAdapter = new HomeCollegesAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapters.add(collegesAdapter);

        footAdapter = new SchoolFootAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);

        adapters.add(footAdapter);

        delegateAdapter.setAdapters(adapters);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        unbinder = ButterKnife.bind(this, view);
        tv_title.setText(R.string.school);

        setupList();
        presenter.loadAds();
        return view;
    }

    @Override
    public void showBanners(List<BannerAdsBean> list) {
        // An empty list leaves the header's current banners in place, and a null list throws
        // NullPointerException.
        if(list.size() > 0) headAdapter.setBanners(list);
    }

    @Override
    public void showMessage(String text) {
        Intent intent = new Intent(getActivity(), ActivityCollegeList.class);
        // A null or empty text is sent as an empty string, so the extra is always present.
        intent.putExtra("collegeName", StringUtils.isEmpty(text) ? "" : text);
        startActivity(intent);
    }

    @Override
    public void showCollegeAds(List<CollegeAd> collegeAds) {
        collegesAdapter.setColleges(collegeAds);
    }

    @Override
    public void showError(String text) {
        Intent intent = new Intent(getActivity(), ActivityCollegeList.class);
        // Unlike showMessage, this omits the extra entirely when text is null or empty.
        if(!StringUtils.isEmpty(text))intent.putExtra("COLLEGE_DIST", text);
        startActivity(intent);
    }

    @Override
    public void showZones(List<Zone> zones) {
        footAdapter.setZones(zones);
    }

    /**
     * Casts the host activity: a host that is not a LoadingView throws ClassCastException, and a
     * detached fragment, whose activity is null, fails here too.
     */
    @Override public void showToast(String error) {
        ((LoadingView) getActivity()).showToast(error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException, so each binding relies on onDestroyView
        // running once.
        unbinder.unbind();
        presenter.stop();
    }

    @Override
    public void onInfo(String image, String title, String url) {
        // An entry without a URL opens nothing, while a null title is still passed on.
        if (url == null)return;
        Intent intent=new Intent(getActivity(), ActivityCollegesShow.class);
        intent.putExtra("COLLEGESTITLE",title);
        intent.putExtra("COLLEGESURL",url);
        startActivity(intent);
    }

    @Override
    public void onCollegeAd(CollegeAd collegeAd) {
        Intent intent = new Intent(getActivity(), ActivityCollegeDetail.class);
        // Only the id and name are copied from the ad into the College handed to the detail
        // screen.
        College college = new College();
        college.setId(collegeAd.getId());
        college.setClg_name(collegeAd.getName());
        intent.putExtra("HELPCOLLEGE", college);
        startActivity(intent);
    }

    @Override public void showLoading() {
        ((LoadingView) getActivity()).showLoading();
    }

    @Override public void hideLoading() {
        ((LoadingView) getActivity()).hideLoading();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onCreateView calls presenter. FragmentModule is given
        // this fragment.
        DaggerSchoolComponent.builder()
                .schoolModule(new FragmentModule(this))
                .build().inject(this);

        // Log a page view for this screen
        DataHelper.uploadLog(new RequestParams.Builder()
                .setViewType("View")
                .setMainType("page")
                .setMainId("")
                .setMainName("院校")
                .setMainArea("app院校").build().getParams());
    }

}
