/*
 * loadExamInfo and refresh take no arguments. The view either replaces or extends its ExamInfoBean
 * list, and it also has showLoading4 and hideLoading4 beside the LoadingView hooks.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.ExamInfoBean;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface ExamInfoPresenter extends BasePresenter {

    public interface ExamInfoView extends LoadingView {
        public void showExamInfo(List<ExamInfoBean> examInfos);
        public void appendExamInfo(List<ExamInfoBean> examInfos);
        public void showLoading4();
        public void hideLoading4();

    }
    void loadExamInfo();
    void refresh();
}
