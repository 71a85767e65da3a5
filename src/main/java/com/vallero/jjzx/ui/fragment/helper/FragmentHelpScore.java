/*
 * Lets the user enter a score, pick a subject stream, year, batch and optional province, and type
 * an optional school, then searches colleges and lists them below that header form. onCreate
 * injects the CollegePresenter and creates the single SearchCondition. onCreateView then inflates
 * the list and binds the header, whose clicks call the show dialogs and measure. measure copies
 * the form into the condition and calls presenter.searchColleges, and the presenter answers
 * through showColleges, showLoading, hideLoading and showToast. Tapping a listed college opens its
 * detail screen with the same condition, and onDestroyView unbinds the header and stops the
 * presenter.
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

import com.vallero.util.StringUtils;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FragmentHelpScore extends Fragment implements HelpScoreAdapter.OnCollegeClickListener, CollegePresenter.CollegeView {
    private RecyclerView recyclerView;
    private HelpScoreAdapter adapter;

    AmountView mMathfloat;
    EditText mEditScore;
    TextView mKelei;
    TextView mHelpYear;
    TextView mHelpPici;
    TextView mHelpSheng;
    EditText mEditSchool;
    Button mBtnMeasure;
    private AlertDialog keleiDialog;
    private AlertDialog yearDialog;
    private AlertDialog piciDialog;
    private AlertDialog shengDialog;
    /**
     * Zero means not yet chosen. The dialog sets 1 or 2 from the picked position.
     */
    private int kelei;
    /**
     * Holds the picked year itself, for example the first offered entry, not a list position. Zero
     * until a year is picked.
     */
    private int helpYear;
    /**
     * One-based position in the batch array, with 0 meaning unset, so the first array entry
     * becomes batch 1.
     */
    private int batch;
    /**
     * Stays null until a province is picked; measure then sends the string "null" instead.
     */
    private String province;
    Unbinder unbinder;

    @Inject
    CollegePresenter presenter;
    /**
     * Created once in onCreate and refilled on every measure, so each search overwrites the
     * previous values in the same object.
     */
    private SearchCondition searchCondition;

    // Enabled only once a score, subject, year and batch have been chosen.
    private void updateMeasureButton() {
        mBtnMeasure.setEnabled(!StringUtils.isEmpty(mEditScore.getText().toString().trim()) && kelei != 0 && helpYear != 0 && batch != 0);
    }

    /**
     * The header is inflated without a parent and bound here, so the header fields exist only from
     * this point on. The button state and the text watcher below depend on that binding.
     */
    private void setupList(LayoutInflater inflater) {
        adapter = new HelpScoreAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View view = inflater.inflate(R.layout.fragment_help_score_head, null);
        // The Unbinder is kept so onDestroyView can release these header fields.
        unbinder = ButterKnife.bind(this, view);
        adapter.setHeaderView(view);
        recyclerView.setAdapter(adapter);
        // Starts disabled because no score, subject, year or batch has been chosen yet.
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
                // Rechecked after every edit, so clearing the score disables the button again.
                updateMeasureButton();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_score, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        setupList(inflater);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, so the presenter is set before any
        // header click can reach measure. The module is handed this fragment as the view the
        // presenter reports to.
        HelperComponent.builder().module(new ScoreModule(this)).build().inject(this);
        searchCondition = new SearchCondition();
    }

    @Override
    public void onCollegeClick(College college) {
        // Skips colleges whose id is empty or is the literal text "null", so no detail screen
        // opens for them.
        if (!StringUtils.isEmpty(college.getId()) && !"null".equals(college.getId())) {
            searchCondition.setSing("1");
            Intent intent = new Intent(getActivity(), ActivityCollegeZsDetail.class);
            intent.putExtra("HELPSC", searchCondition);
            intent.putExtra("HELPCOLLEGE", college);
            startActivity(intent);
        }

    }

    @Override
    public void showColleges(List<College> colleges) {
        adapter.setItems(colleges);
    }

    @Override
    public void showBanners(List<BannerAdsBean> banners) {

    }

    /**
     * The host activity must implement LoadingView; otherwise this cast throws. The same holds for
     * showLoading and hideLoading.
     */
    @Override
    public void showToast(String message) {
        ((LoadingView) getActivity()).showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the header fields before the presenter is stopped.
        unbinder.unbind();
        presenter.stop();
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
     * The button's enabled rule makes score, subject, year and batch present when this runs.
     * Province and school fall back to the string "null" when empty. For example, with batch 2, no
     * province and a blank school field, the condition gets batch "2", province "null" and school
     * "null". Subject and year are sent as decimal strings, and ext is the AmountView value.
     */
    void measure() {
        String score= mEditScore.getText().toString().trim();
        int newFlag = mMathfloat.getValue();
        String newBatch = batch == 0 ? "null" : (batch + "");
        String newProvince = StringUtils.isEmpty(province) ? "null" : province;
        String school = mEditSchool.getText().toString().trim();
        String newSchool = StringUtils.isEmpty(school) ? "null" : school;
        searchCondition.setScore(score);
        searchCondition.setExt(newFlag+"");
        searchCondition.setType(kelei+"");
        searchCondition.setYear(helpYear+"");
        searchCondition.setBatch(newBatch);
        searchCondition.setProvince(newProvince);
        searchCondition.setSchool(newSchool);
        presenter.searchColleges(searchCondition);
    }

    void showKelei() {
        // Each dialog is built on first use and then reused, so its items and listener are fixed
        // for the life of the fragment.
        if (keleiDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final String[] items = {"文科", "理科"};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Position 0 maps to 1 and position 1 maps to 2, which keeps 0 free to mean
                    // unset.
                    kelei = which + 1;
                    mKelei.setText(items[which]);
                    mKelei.setTextColor(getResources().getColor(R.color.text_message));
                    updateMeasureButton();
                }
            });
            keleiDialog = builder.create();
        }
        keleiDialog.show();
    }

    void showPici() {
        if (piciDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final String[] items = getResources().getStringArray(R.array.list_pici);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    batch = which + 1;
                    mHelpPici.setText(items[which]);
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
            final String[] items = getResources().getStringArray(R.array.shengfen);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores the label text itself. It does not call updateMeasureButton because
                    // province is not needed to enable the search.
                    province = items[which];
                    mHelpSheng.setText(items[which]);
                    mHelpSheng.setTextColor(getResources().getColor(R.color.text_message));

                }
            });
            shengDialog = builder.create();
        }
        shengDialog.show();
    }

    // Offers the three years before the current one.
    void showYear() {
        if (yearDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The year is formatted with a fixed locale and then parsed back into an int.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
            final String year = sdf.format(new Date());
            // If the formatted year is Y, the items are Y-1, Y-2 and Y-3 in that order. They are
            // computed only when the dialog is first built.
            final String[] items = {Integer.parseInt(year) - 1 + "", Integer.parseInt(year) - 2 + "", Integer.parseInt(year) - 3 + ""};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    helpYear = Integer.parseInt(items[which]);
                    mHelpYear.setText(items[which]);
                    mHelpYear.setTextColor(getResources().getColor(R.color.text_message));
                    updateMeasureButton();
                }
            });
            yearDialog = builder.create();
        }
        yearDialog.show();
    }
}
