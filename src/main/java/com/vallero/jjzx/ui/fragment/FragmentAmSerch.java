/*
 * Lists stored students in a RecyclerView and, when one is tapped, asks the exam presenter for
 * that student's exam detail, which showExam opens in ActivityScoreDetail. Dagger injects both
 * presenters in onCreate, so they exist before onViewCreated starts loading. Loading indicators
 * and toasts are delegated to the hosting activity as a LoadingView. Both presenters are stopped
 * when the view is destroyed.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.data.api.result.ExamRes;
import com.vallero.data.api.result.StudentsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.UserAmAdapter;
import com.vallero.jjzx.di.component.DaggerAmSearchFragmentComponent;
import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.event.SearchMenuEvent;
import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.activity.search.ActivityScoreDetail;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FragmentAmSerch extends Fragment implements UserAmAdapter.OnStudentClickListener, ExamPresenter.ExamView, StudentsPresenter.StudentsView {
    /**
     * Bound by FragmentAmSerch_ViewBinding and cleared on unbind.
     */
    RecyclerView mListBind;
    Unbinder unbinder;
    @Inject
    StudentsPresenter studentsPresenter;
    @Inject
    ExamPresenter examPresenter;
    /**
     * Created in onCreateView, so it exists before showStudents can be called.
     */
    private UserAmAdapter resultAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_am_serch, container, false);
        unbinder = ButterKnife.bind(this, view);
        initList();
        return view;
    }

    private void initList() {
        // Sets up a vertical, non-reversed list whose adapter reports taps back to this fragment
        // through onStudentClick.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        mListBind.setLayoutManager(manager);
        resultAdapter = new UserAmAdapter(getContext(), this);
        mListBind.setAdapter(resultAdapter);
    }

    /**
     * Has no body.
     */
    public void start() {

    }

    @Override
    public void showExam(ExamRes examRes, String card_no) {
        Intent intent = new Intent(getContext(), ActivityScoreDetail.class);
        intent.putExtra("RESDETAIL", examRes);
        intent.putExtra("CARNO", card_no);
        startActivity(intent);
    }

    @Override
    public void showStudentsPage(String other, int totalPage, int pageNo) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects studentsPresenter and examPresenter, with this fragment as the view for both
        // modules.
        DaggerAmSearchFragmentComponent.builder().activityModule(new ExamModule(this)).commonModule(new AmModule(this)).build().inject(this);

    }

    @Override
    public void showStudents(List<StudentsBean> studentsBeen) {
        resultAdapter.setItems(studentsBeen);
    }

    @Override
    public void showCollegeAds(List<CollegeAdsBean> collegeAdsBeen) {

    }

    @Override
    public void onStudentClick(StudentsBean studentsBean) {
        examPresenter.loadExamDetail(studentsBean.getCard_no(), studentsBean.getStu_no(), "null");
    }

    

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here, after onCreateView has set the adapter that showStudents writes to.
        studentsPresenter.loadStoredStudents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding first clears mListBind and the button listener; then both presenters are
        // stopped.
        unbinder.unbind();
        studentsPresenter.stop();
        examPresenter.stop();
    }

    @Override
    public void showMessage(String message) {
        
    }

    @Override
    public void showEmpty() {

    }

    /**
     * These methods cast the result of getActivity() to LoadingView; if it is not one, a ClassCastException
     * follows.
     */
    @Override
    public void showToast(String message) {
        ((LoadingView) getActivity()).showToast(message);
    }

    @Override
    public void showLoading() {
        ((LoadingView) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadingView) getActivity()).hideLoading();
    }

    /**
     * Bound to button_self by the view binder. It posts a SearchMenuEvent that carries no data.
     */
    void toSelf() {
        EventBus.getDefault().post(new SearchMenuEvent());
    }
}
