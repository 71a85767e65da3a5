/*
 * loadExam takes an id and a city, and loadExamDetail takes an id, a subject and a batch. The view
 * gets an ExamRes together with a province string and, separately, a CollegeAdsBean list.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.data.api.result.ExamRes;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface ExamPresenter extends BasePresenter {
    public interface ExamView extends LoadingView {
        public void showExam(ExamRes exam, String province);
        public void showCollegeAds(List<CollegeAdsBean> ads);
    }

    public void loadExam(String id, String city);
    public void loadExamDetail(String id, String subject, String batch);
}
