/*
 * Fetches the time line entries from TimeLineRepository and shows them in a TimeLineView on the
 * Android main thread. The list is passed on unchanged, with no paging or empty-list check, and
 * failures are left to BaseSubscriber.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.TimeLine;
import com.vallero.repository.TimeLineRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TimeLinePresenter extends BasePresenter
        implements com.vallero.jjzx.presenter.TimeLinePresenter {


    private com.vallero.jjzx.presenter.TimeLinePresenter.TimeLineView view;

    private TimeLineRepository api;

    /**
     * The view and repository are stored as given, and loadTimeLine uses both.
     */
    public TimeLinePresenter(com.vallero.jjzx.presenter.TimeLinePresenter.TimeLineView v, TimeLineRepository r){
        this.view=v;
        this.api=r;
    }
    @Override
    public void loadTimeLine() {
        api.getTimeLines().observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<TimeLine>>(view,this,true) {
            @Override
            protected void onSuccess(List<TimeLine> data) {
                view.showTimeLine(data);
            }
        });
    }

}
