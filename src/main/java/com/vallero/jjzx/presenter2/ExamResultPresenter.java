/*
 * Loads exam results and college ads for an ExamView. loadExamDetail chains two requests: first
 * the exam result by sn, year and batch, then a nested score map keyed by the student number from
 * that result. buildScoreDetails turns that map into display lines and attaches them to each
 * matching detail entry. loadExam fetches college ads on its own.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.AdsResBean;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.data.api.result.ExamRes;
import com.vallero.data.api.result.SubResDetail;
import com.vallero.repository.AdsRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.ExamPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExamResultPresenter extends BasePresenter
        implements ExamPresenter {

    private ExamPresenter.ExamView view;
    private AdsRepository api;
    public ExamResultPresenter(ExamPresenter.ExamView view,AdsRepository api){
        this.view=view;
        this.api=api;
    }

    // Returns "key： value" lines of the first entry whose "type" matches, or null when none matches.
    private List<String> buildScoreDetails(Map<String,Map<String,String>> map,String type){
        Set<String> keys = map.keySet();
        List<String> scores = new ArrayList<>();
        for(String key:keys){
            Map<String,String> score = map.get(key);
            // Empty inner maps are skipped, and matching compares the inner "type" value. Example:
            // {"k": {"type": "2", "math": "90"}} with type "2" gives ["math： 90"], with lines in
            // the inner map's key order.
            if(score.size()>0&&score.get("type").equals(type)){
                Set<String> es = score.keySet();
                for(String s:es){
                    if(!s.equals("type")){
                        scores.add(s+"： "+score.get(s));
                    }
                }
               return scores;
            }
        }
        return null;
    }

    private void loadExamDetail(String xh,String ksmc,ExamRes exam){
       api.getAdsMap(xh,ksmc).map(new Function<Map<String, Map<String, String>>, ExamRes>() {
            @Override
            public ExamRes apply(Map<String, Map<String, String>> stringMapMap) throws Exception {
                for(SubResDetail d:exam.getDetail()){
                    // Entries typed "-1" get no score lines, and entries with no matching map
                    // entry keep their current scoreDetal.
                    if(!d.getType().equals("-1")){
                        List<String> details = buildScoreDetails(stringMapMap,d.getType());
                        if(details!=null){
                            exam.getDetail().get(exam.getDetail().indexOf(d)).setScoreDetal(details);
                        }
                    }
                }
                return exam;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ExamRes>(view,this,true) {
            @Override
            protected void showLoading() {

            }

            @Override
            public void onError(Throwable e) {
                // super.onError is not called. The loading indicator is hidden directly, and the
                // exam from the first request is shown with any score lines set before the
                // failure.
                view.hideLoading();
                view.showExam(exam,ksmc);
            }

            @Override
            protected void onSuccess(ExamRes data) {
                view.showExam(data,ksmc);
            }
        });
    }


    @Override
    public void loadExam(String xh,String ksmc) {
        api.getAdsResBean(xh,ksmc).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<AdsResBean>(view,this,true) {
            @Override
            protected void onSuccess(AdsResBean data) {
                List<CollegeAdsBean> ads = data.getCollege_ads();
                if(ads!=null&&ads.size()>0){
                    view.showCollegeAds(ads);
                }
            }
        });
    }

    @Override
    public void loadExamDetail(final String sn, final String year, final String batch) {
        api.getExamRes(sn,year,batch).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ExamRes>(view,this,true) {
            // onComplete is given an empty body, so BaseSubscriber's completion handling does not
            // run after the first request.
            @Override
            public void onComplete() {

            }
            @Override
            protected void onSuccess(ExamRes data) {
                   // sn is passed on as the exam name, both for the score map request and for
                   // showExam.
                   loadExamDetail(data.getStuNo(),sn,data);
            }
        });
    }
}
