package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ExamInfoBean;
import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ExamInfoPresenter extends BasePresenter
          implements com.vallero.jjzx.presenter.ExamInfoPresenter {

    private ExamInfoView view;
    private InfoRepository api;
    private String keyword;
    private int page=1;
    /**
     * type is stored as keyword and filters every page request.
     */
    public ExamInfoPresenter(ExamInfoView view,InfoRepository api,String type){
          this.view=view;
          this.api=api;
          this.keyword=type;
    }

    @Override
    public void loadExamInfo() {
        // Loading again always starts from page 1.
        page=1;
        api.getExamInfos(page,keyword).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<ExamInfoBean>>(view,this,false) {
            @Override
            protected void onSuccess(List<ExamInfoBean> data) {
                if(data.size()>0){
                     view.showExamInfo(data);
                }else{
                    view.hideLoading4();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoading4();
            }
        });
    }

    @Override
    public void refresh() {
        // Requests page+1 and advances page only when that page is non-empty, so after an empty or
        // failed page the next refresh requests the same one.
        api.getExamInfos(page+1,keyword).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<ExamInfoBean>>(view,this,false) {
            @Override
            protected void onSuccess(List<ExamInfoBean> data) {
                if(data.size()>0){
                    page++;
                    view.appendExamInfo(data);
                }else{
                    view.hideLoading4();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoading4();
            }

        });
    }
}
