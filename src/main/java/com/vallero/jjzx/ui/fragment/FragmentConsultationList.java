/*
 * Shows the questions of one consultation type as a flat list. Each question becomes a title row
 * followed by a content row. The type is passed through fragment arguments by newInstance and read
 * in onCreate, where the presenter is also injected. Loading starts in onViewCreated, after
 * onCreateView has set the adapter that showQuestions fills. Loading indicators and toasts go to
 * the hosting activity cast as a LoadingView.
 */
package com.vallero.jjzx.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.api.result.Question;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.ConsultationAdapter;
import com.vallero.jjzx.di.component.ConsultationListComponentImpl;
import com.vallero.jjzx.di.module.QuestionModule;
import com.vallero.jjzx.presenter.QuestionPresenter;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentConsultationList extends Fragment implements QuestionPresenter.QuestionView {
    @Inject
    QuestionPresenter consultationPresenter;
    RecyclerView mListRecycler;
    Unbinder unbinder;
    private ConsultationAdapter consultationAdapter;
    private String consultationType;

    /**
     * Stores the type under the "TYPE" argument key, so it survives fragment re-creation by the
     * framework.
     */
    public static FragmentConsultationList newInstance(String consultationType) {
        FragmentConsultationList fragment = new FragmentConsultationList();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", consultationType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consultation_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        consultationAdapter = new ConsultationAdapter(getContext());
        // Selection mode 1 is an adapter setting whose meaning lives in ConsultationAdapter.
        consultationAdapter.setSelectionMode(1);
        mListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRecycler.setAdapter(consultationAdapter);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            // Without arguments, consultationType stays null and null is passed to loadQuestions.
            consultationType = getArguments().getString("TYPE");
        }
        // Injection must happen here, before onViewCreated uses consultationPresenter.
        ConsultationListComponentImpl.builder().setModule(new QuestionModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        consultationPresenter.loadQuestions(consultationType);
    }

    @Override
    public void showQuestions(List<Question> questions) {
        // For example, two questions yield four items: title one, content one, title two, content
        // two. A null or empty list yields an empty list, which clears the adapter.
        List<ConsultationAdapter.ConsultationItem> questionItems = new ArrayList<>();
        if (null != questions && questions.size() > 0) {
            for (Question question : questions) {
                // 1000: title row, 1001: content row
                ConsultationAdapter.ConsultationItem item = new ConsultationAdapter.ConsultationItem(1000, question.getTitle());
                // The content is an HTML string that starts with an img tag and two non-breaking
                // spaces before the question text.
                String content = "<img src='2131492878'/>&nbsp;&nbsp;" + question.getContent();
                ConsultationAdapter.ConsultationItem itemContent = new ConsultationAdapter.ConsultationItem(1001, content);
                questionItems.add(item);
                questionItems.add(itemContent);
            }
        }
        consultationAdapter.setItems(questionItems);
    }

    @Override
    public void showToast(String message) {
        ((LoadingView)getActivity()).showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The presenter is stopped after the views are unbound.
        consultationPresenter.stop();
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
