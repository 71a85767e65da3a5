/*
 * onCreate builds the adapter, registers this screen as its college ad callback and injects the
 * presenter. It then shows the passed ExamRes, or asks the presenter to load it from the push.
 * showExam lays out the rows and requests the recommendations, which showCollegeAds inserts at
 * position 0. A tap on one comes back through onCollegeAd and opens the college detail.
 */
package com.vallero.jjzx.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vallero.data.api.result.College;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.data.api.result.ExamRes;
import com.vallero.data.api.result.SubResDetail;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.CollegeSection;
import com.vallero.jjzx.adapter.ScoreDetailAdapter;
import com.vallero.jjzx.bean.MsgScore;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.vallero.jjzx.di.component.DaggerScoreDetailComponent;
import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeDetail;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Score detail of one examinee: the ExamRes handed over as RESDETAIL with the card number as
 * CARNO, or, from a push (PUSHDATA MsgScore), the one the presenter loads. Subjects of type "-1"
 * are plain rows, the others expand to their score details. The recommended colleges arrive
 * afterwards and go on top, where ScoreDetailAdapter reads them on a click.
 */
public class ActivityScoreDetail extends BaseActivityBlue implements ExamPresenter.ExamView, CollegeAdCallback {

    @Inject
    ExamPresenter presenter;

    private ScoreDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        setTitle("高考成绩");
        initLeftButton();
        RecyclerView list = findViewById(R.id.list_detail);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScoreDetailAdapter(this);
        // Set before any items exist, so the ad row added later can report taps to onCollegeAd.
        adapter.setCallback(this);
        list.setAdapter(adapter);
        DaggerScoreDetailComponent.builder().scoreModule(new ExamModule(this)).build().inject(this);

        Intent intent = getIntent();
        // RESDETAIL wins when both extras are present; with neither, the list stays empty and
        // nothing is loaded.
        if (intent.hasExtra("RESDETAIL")) {
            showExam((ExamRes) intent.getParcelableExtra("RESDETAIL"), intent.getStringExtra("CARNO"));
        } else if (intent.hasExtra("PUSHDATA")) {
            MsgScore msg = intent.getParcelableExtra("PUSHDATA");
            presenter.loadExamDetail(msg.getCard_no(), msg.getStu_no(), "null");
        }
    }

    @Override
    public void showExam(ExamRes exam, String carNo) {
        List<CollegeSection> sections = new ArrayList<>();
        sections.add(new CollegeSection(0, "考生号", exam.getStuNo(), 4));
        sections.add(new CollegeSection(1, "", "", 1));
        // Ids 0 and 1 are the examinee number and a blank separator, so subjects start at 2.
        // Example: three subjects take 2, 3 and 4.
        int id = 2;
        for (SubResDetail d : exam.getDetail()) {
            CollegeSection section = new CollegeSection(id++, d.getName(), d.getScore(), "-1".equals(d.getType()) ? 2 : 3);
            section.setNames(d.getScoreDetal());
            sections.add(section);
        }
        adapter.setItems(sections);
        // The recommendations are requested only after the rows are set, so showCollegeAds always
        // finds the score rows to insert above.
        presenter.loadExam(exam.getStuNo(), carNo);
    }

    @Override
    public void showCollegeAds(List<CollegeAdsBean> ads) {
        // Id -1 cannot clash with the score rows, whose ids start at 0.
        CollegeSection section = new CollegeSection(-1, "", "", 5);
        section.setAds(ads);
        adapter.addItem(section, 0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCollegeAd(CollegeAd ad) {
        Intent intent = new Intent(this, ActivityCollegeDetail.class);
        College college = new College();
        // Only the id and name are set on the College handed over as HELPCOLLEGE.
        college.setId(ad.getId());
        college.setClg_name(ad.getName());
        intent.putExtra("HELPCOLLEGE", college);
        startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }
}
