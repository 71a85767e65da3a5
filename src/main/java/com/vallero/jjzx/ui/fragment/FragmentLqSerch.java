/*
 * Lists the user's stored students and, when one is tapped, asks for that student's admission
 * results and opens them in ActivityAdDetail. Two injected presenters use this fragment as their
 * view: StudentsPresenter feeds showStudents, and AdmPresenter feeds showAdm. Injection in
 * onCreate has to come before onViewCreated, which starts the student load. onDestroyView stops
 * both presenters after unbinding the views. A button wired in FragmentLqSerch_ViewBinding opens
 * ActivityAD through toSelf.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.api.result.AdmInfo;
import com.vallero.data.api.result.StudentsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.UserLqAdapter;
import com.vallero.jjzx.di.component.LqSearchComponentImpl;
import com.vallero.jjzx.di.module.AdModule;
import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.presenter.AdmPresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.activity.search.ActivityAD;
import com.vallero.jjzx.ui.activity.search.ActivityAdDetail;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentLqSerch extends Fragment implements UserLqAdapter.OnStudentClickListener, AdmPresenter.AdmView, StudentsPresenter.StudentsView {

    Unbinder unbinder;

    /**
     * Null until ButterKnife binds it in onCreateView, and cleared again in onDestroyView.
     */
    RecyclerView mListBind;
    @Inject
    StudentsPresenter presenter;
    @Inject
    AdmPresenter queryPresenter;


    private UserLqAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lq_serch, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because it configures mListBind; the adapter starts empty and is filled
        // later by showStudents.
        initRecycler();

        return view;
    }

    public void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mListBind.setLayoutManager(linearLayoutManager);

        adapter = new UserLqAdapter(getContext(), this);
        mListBind.setAdapter(adapter);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both modules receive this fragment, so the built component supplies presenters that
        // report back to it; this has to be done before onViewCreated uses presenter.
        LqSearchComponentImpl.builder()
                .setAppModule(new AdModule(this))
                .setViewModule(new AmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts only once the view exists, so showStudents fills an adapter that
        // initRecycler has already attached.
        presenter.loadStoredStudents();
    }

    void toSelf(){
        Intent intent = new Intent(getContext(), ActivityAD.class);
        intent.putExtra("lqFlag","zzcx");
        startActivity(intent);
    }

    @Override
    public void onStudentClick(StudentsBean item) {
        // Sends the student's card number and student number, with the four-letter string "null"
        // as the third argument rather than a null reference.
        queryPresenter.loadAdm(item.getCard_no(), item.getStu_no(),"null");
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showStudentsPage(String loginName, int totalPages, int currentPage) {

    }

    @Override
    public void showAdm(List<AdmInfo> adm) {
        Intent intent = new Intent(getContext(), ActivityAdDetail.class);
        // An empty result still opens ActivityAdDetail, just without the ADDETAIL extra, so the
        // detail screen has to handle that extra being absent.
        if(adm.size()>0) {
            // The cast requires the list to be an ArrayList of Parcelable items at runtime.
            intent.putParcelableArrayListExtra("ADDETAIL", (ArrayList<? extends Parcelable>) adm);
        }
        startActivity(intent);
    }

    @Override
    public void showMessage(String error) {

    }

    @Override
    public void showStudents(List<StudentsBean> list) {
        adapter.setItems(list);
    }

    /**
     * Like the loading methods below, this casts the host activity, which must implement
     * LoadingView or a ClassCastException follows.
     */
    @Override
    public void showToast(String message) {
        ((LoadingView)getActivity()).showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.stop();
        queryPresenter.stop();
    }

    @Override
    public void showLoading() {
        ((LoadingView)getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadingView)getActivity()).hideLoading();
    }
}
