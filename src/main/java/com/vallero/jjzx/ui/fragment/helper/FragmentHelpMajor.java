/*
 * Shows a list of majors in a RecyclerView whose header holds a keyword box and two toggle
 * buttons. onCreate builds a component with this fragment as the view and injects the presenter.
 * onCreateView creates the adapter and binds the header. loadMajors sends the committed keyword
 * and page type to the presenter, which answers through showMajors and the loading and toast
 * callbacks. The first load happens either in onCreateView or in setUserVisibleHint, depending on
 * which sees the page visible with the adapter in place; dataLoaded stops a second first-load. The
 * hosting activity must implement LoadingView, because the callbacks cast to it.
 */
package com.vallero.jjzx.ui.fragment.helper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.api.result.MajorBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.MajorAdapter;
import com.vallero.jjzx.di.component.HelpMajorComponent2;
import com.vallero.jjzx.di.module.MajorModule;
import com.vallero.jjzx.presenter.MajorPresenter;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class FragmentHelpMajor extends Fragment implements MajorPresenter.MajorView {
    RecyclerView recyclerView;
    Unbinder unbinder;
    @Inject
    MajorPresenter presenter;
    private MajorAdapter adapter;

    // 查询参数
    EditText mEditSearch;
    TextView mTextSearch;
    Button mOrdinaryGraduate;
    Button mOrdinaryJunior;

    /**
     * Holds 1 when the graduate button is selected and 2 when the junior button is; it is sent to
     * the presenter as the string "1" or "2".
     */
    private int pageType = 1;
    /**
     * Holds the keyword last committed by search(), not the live text; the text watcher compares
     * the box against it.
     */
    private String searchKeyword = "";
    private boolean dataLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help_major, container, false);
        recyclerView = (RecyclerView) root.findViewById(R.id.list);
        setupHeader(inflater);
        // The visibility hint can arrive before the view exists, when the adapter is still null
        // and setUserVisibleHint skips loading, so this check picks up that case.
        if (getUserVisibleHint() && !dataLoaded) {
            loadMajors();
            dataLoaded = true;
        }
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework calls onCreate before onCreateView, so the presenter is already injected
        // when onCreateView may call loadMajors.
        HelpMajorComponent2.builder()
                .module(new MajorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        ((LoadingView) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadingView) getActivity()).hideLoading();
    }

    @Override
    public void showMajors(List<MajorBean> majorList) {
        adapter.setItems(majorList);
    }

    @Override
    public void showToast(String message) {
        ((LoadingView) getActivity()).showToast(message);
    }

    // loads the list the first time the page becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // adapter != null means onCreateView has already run; otherwise onCreateView performs the
        // deferred first load.
        if (isVisibleToUser && !dataLoaded && adapter != null) {
            loadMajors();
            dataLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the header bindings made in setupHeader, then stops the presenter.
        unbinder.unbind();
        presenter.stop();
    }

    void graduate() {
        // Tapping the button that is already selected does nothing. Example: with pageType 1,
        // tapping junior sets 2, swaps the two colour schemes and loads with "2"; tapping junior
        // again reloads nothing.
        if (1 != pageType) {
            pageType = 1;
            mOrdinaryGraduate.setTextColor(getResources().getColor(R.color.white));
            mOrdinaryGraduate.setBackgroundResource(R.drawable.common_button_selector_yellow);
            mOrdinaryJunior.setTextColor(getResources().getColor(R.color.titile_lingt));
            mOrdinaryJunior.setBackgroundResource(R.drawable.common_button_selector_white);
            loadMajors();
        }
    }

    void junior() {
        if (2 != pageType) {
            pageType = 2;
            mOrdinaryJunior.setTextColor(getResources().getColor(R.color.white));
            mOrdinaryJunior.setBackgroundResource(R.drawable.common_button_selector_yellow);
            mOrdinaryGraduate.setTextColor(getResources().getColor(R.color.titile_lingt));
            mOrdinaryGraduate.setBackgroundResource(R.drawable.common_button_selector_white);
            loadMajors();
        }
    }

    void search() {
        // Commits the trimmed text even when it is empty; loadMajors then turns an empty keyword
        // into "null".
        searchKeyword = mEditSearch.getText().toString().trim();
        loadMajors();
    }

    /**
     * 查询对应专业
     */
    private void loadMajors() {
        // An empty keyword is sent as the literal string "null". Example: keyword "" on the junior
        // page calls loadMajors("null", "2").
        String keyword = StringUtils.isEmpty(searchKeyword) ? "null" : searchKeyword;
        presenter.loadMajors(keyword, pageType + "");
    }

    private void setupHeader(LayoutInflater inflater) {
        adapter = new MajorAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is inflated without a parent, so it gets explicit full-width, wrap-height
        // layout params.
        View head = inflater.inflate(R.layout.fragment_help_major_head, null);
        head.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The search views live in the header, so they are bound here. This must happen before
        // bindSearchWatcher uses mEditSearch and mTextSearch.
        unbinder = ButterKnife.bind(this, head);
        adapter.setHeaderView(head);

        bindSearchWatcher();

        recyclerView.setAdapter(adapter);
    }

    /**
     * 查询文本监听
     */
    private void bindSearchWatcher() {
        // ------------------查询参数------------------
        mTextSearch.setEnabled(false);
        // The search button is enabled only while the trimmed text differs from the committed
        // keyword. Example: after searching "math", typing "math " trims to the same text and
        // leaves the button disabled.
        mEditSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!searchKeyword.equals(s.toString().trim())) {
                    mTextSearch.setEnabled(true);
                } else {
                    mTextSearch.setEnabled(false);
                }
            }
        });
    }
}
