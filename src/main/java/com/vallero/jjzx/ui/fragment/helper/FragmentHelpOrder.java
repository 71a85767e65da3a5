/*
 * Lets the user enter a score, pick kelei, year, pici and province through dialogs, optionally
 * type a school, and then asks CollegePresenter to filter colleges. The results are listed under a
 * header in a RecyclerView. Each selection is cached in a field, and updateMeasureButton enables
 * the measure button only once the score, kelei, year and pici are set. One SearchCondition is
 * created in onCreate and filled on each measure. Tapping a college sends that condition and the
 * college to ActivityCollegeZsDetail. The hosting activity must implement LoadingView, because the
 * loading and toast callbacks cast to it.
 */
package com.vallero.jjzx.ui.fragment.helper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.College;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.HelpScoreAdapter;
import com.vallero.jjzx.commen.SearchCondition;
import com.vallero.jjzx.di.component.HelperComponent;
import com.vallero.jjzx.di.module.ScoreModule;
import com.vallero.jjzx.presenter.CollegePresenter;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeZsDetail;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.view.AmountView;
import com.vallero.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FragmentHelpOrder extends Fragment implements HelpScoreAdapter.OnCollegeClickListener, CollegePresenter.CollegeView {
    TextView mHelpYear;
    EditText mEditScore;
    AmountView mMathfloat;
    TextView mKelei;
    TextView mHelpPici;
    TextView mHelpSheng;
    EditText mEditSchool;
    Button mBtnMeasure;

    Unbinder unbinder;
    @Inject
    CollegePresenter presenter;
    private RecyclerView recyclerView;
    private HelpScoreAdapter adapter;

    /**
     * Each dialog is built on its first show and then reused, so its items are fixed from that
     * moment for the life of this fragment.
     */
    private AlertDialog yearDialog, piciDialog, shengDialog, keleiDialog;

    // 参数缓存
    private int kelei, selectedYear, selectedPici;
    /**
     * Stays null until a province is picked. measure sends "null" whenever StringUtils.isEmpty
     * reports it empty.
     */
    private String selectedSheng;

    /**
     * A single instance is changed in place by measure and onCollegeClick, so the detail screen
     * gets whatever the last measure stored.
     */
    private SearchCondition searchCondition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help_score, container, false);
        recyclerView = (RecyclerView) root.findViewById(R.id.list);
        // setupList binds the header fields and must finish before any dialog or the measure
        // button touches them.
        setupList(inflater);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperComponent.builder()
                .module(new ScoreModule(this))
                .build()
                .inject(this);
        searchCondition = new SearchCondition();
    }

    @Override
    public void onCollegeClick(College college) {
        // Colleges with an empty id, or with the literal "null" as id, are ignored and open no
        // detail screen.
        if (StringUtils.isEmpty(college.getId()) || "null".equals(college.getId())) {
            return;
        }
        // Sets the sign to "2" on the shared condition, so it stays set for later measures as
        // well.
        searchCondition.setSing("2");
        Intent intent = new Intent(getActivity(), ActivityCollegeZsDetail.class);
        intent.putExtra("HELPSC", searchCondition);
        intent.putExtra("HELPCOLLEGE", college);
        startActivity(intent);
    }

    @Override
    public void showColleges(List<College> collegeList) {
        adapter.setItems(collegeList);
    }

    @Override
    public void showBanners(List<BannerAdsBean> bannersList) {
        // 无广告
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
    public void showToast(String message) {
        ((LoadingView) getActivity()).showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.stop();
    }

    void measure() {
        String score = mEditScore.getText().toString().trim();
        int level = mMathfloat.getValue();
        // A pici of 0 means none was chosen and becomes "null". Example: selectedPici 3 becomes
        // "3".
        String pici = 0 == selectedPici ? "null" : selectedPici + "";
        // The province and school are optional and fall back to "null". The score, kelei, year and
        // pici are set whenever the button is enabled, because updateMeasureButton requires them.
        String province = StringUtils.isEmpty(selectedSheng) ? "null" : selectedSheng;
        String college = mEditSchool.getText().toString().trim();
        college = StringUtils.isEmpty(college) ? "null" : college;
        // 设置参数
        searchCondition.setScore(score);
        // The AmountView's integer value is sent as text. Example: a value of 5 is sent as "5".
        searchCondition.setExt(level + "");
        searchCondition.setType(kelei + "");
        searchCondition.setYear(selectedYear + "");
        searchCondition.setBatch(pici);
        searchCondition.setProvince(province);
        searchCondition.setSchool(college);
        // Results come back asynchronously through showColleges, which replaces the adapter items.
        presenter.filterColleges(searchCondition);
    }

    void showYear() {
        if (yearDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Locale.CHINA fixes the formatting, so the four-digit year string can be parsed back
            // with Integer.parseInt.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.CHINA);
            final String time = formatter.format(new Date());
            // the three years before the current one
            final String[] years = {(Integer.parseInt(time) - 1) + "", (Integer.parseInt(time) - 2) + "", (Integer.parseInt(time) - 3) + ""};
            builder.setItems(years, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The chosen item is parsed back to an int, so selectedYear is never 0 after a
                    // pick; this satisfies the year check in updateMeasureButton.
                    selectedYear = Integer.parseInt(years[i]);
                    mHelpYear.setText(years[i]);
                    mHelpYear.setTextColor(getResources().getColor(R.color.text_message));
                    updateMeasureButton();
                }
            });
            yearDialog = builder.create();
        }
        yearDialog.show();
    }

    void showPici() {
        if (piciDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final String[] types = getResources().getStringArray(R.array.list_pici);
            builder.setItems(types, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The index is stored one-based, so 0 still means unset. Example: the third
                    // entry of list_pici gives selectedPici 3.
                    selectedPici = i + 1;
                    mHelpPici.setText(types[i]);
                    mHelpPici.setTextColor(getResources().getColor(R.color.text_message));
                    updateMeasureButton();
                }
            });
            piciDialog = builder.create();
        }
        piciDialog.show();
    }

    void showSheng() {
        if (shengDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final String[] types = getResources().getStringArray(R.array.shengfen);
            builder.setItems(types, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The province is stored as its displayed text. There is no
                    // updateMeasureButton call here because the province does not affect whether
                    // the button is enabled.
                    selectedSheng = types[i];
                    mHelpSheng.setText(types[i]);
                    mHelpSheng.setTextColor(getResources().getColor(R.color.text_message));
                }
            });
            shengDialog = builder.create();
        }
        shengDialog.show();
    }

    void showKelei() {
        if (keleiDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final String[] types = {"文科", "理科"};
            builder.setItems(types, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The first label maps to kelei 1 and the second to 2, so 0 keeps meaning no
                    // choice.
                    kelei = i + 1;
                    mKelei.setText(types[i]);
                    mKelei.setTextColor(getResources().getColor(R.color.text_message));
                    updateMeasureButton();
                }
            });
            keleiDialog = builder.create();
        }
        keleiDialog.show();
    }

    private void updateMeasureButton() {
        // Example: score "550" with kelei 2 and a year set, but pici still 0, leaves the button
        // disabled until a pici is picked.
        mBtnMeasure.setEnabled(!StringUtils.isEmpty(mEditScore.getText().toString().trim()) && kelei != 0 && selectedYear != 0 && selectedPici != 0);
    }

    private void setupList(LayoutInflater inflater) {
        adapter = new HelpScoreAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is inflated without a parent and handed to the adapter as its header row.
        View head = inflater.inflate(R.layout.fragment_help_order_head, null);
        unbinder = ButterKnife.bind(this, head);
        adapter.setHeaderView(head);

        recyclerView.setAdapter(adapter);

        // The button starts disabled because nothing is selected yet. The watcher re-checks on
        // each edit, so clearing the score disables it again.
        mBtnMeasure.setEnabled(false);
        mEditScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMeasureButton();
            }
        });
    }
}
