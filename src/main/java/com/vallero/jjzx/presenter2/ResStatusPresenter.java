/*
 * Sends a phone number and feedback text through StatusRepository.checkStatus and tells the
 * FeedbackView it was submitted once the call succeeds on the Android main thread.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ResStatus;
import com.vallero.repository.StatusRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.FeedbackPresenter.FeedbackView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ResStatusPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.FeedbackPresenter {

    private FeedbackView view;
    private StatusRepository api;


    public ResStatusPresenter(FeedbackView view,
                          StatusRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void submitFeedback(String phone, String feedbackVal) {
        api.checkStatus(phone,feedbackVal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResStatus>(view, this, true) {
                    @Override
                    protected void onSuccess(ResStatus t) {
                        // The ResStatus contents are not checked: any emitted value leads to
                        // onSubmitted, and errors go to BaseSubscriber.
                        view.onSubmitted();
                    }
        });
    }
}
