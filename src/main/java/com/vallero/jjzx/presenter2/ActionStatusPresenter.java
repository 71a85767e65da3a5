/*
 * Sends a phone number and advice text to SubmitRepository and tells the RegisterView the
 * submission went through once the call succeeds on the Android main thread; errors are left to
 * BaseSubscriber.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ResStatus;
import com.vallero.repository.SubmitRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.RegisterPresenter.RegisterView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ActionStatusPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.RegisterPresenter {

    private RegisterView view;
    private SubmitRepository api;


    public ActionStatusPresenter(RegisterView view,
                           SubmitRepository api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Results are moved to the main thread with observeOn before the subscriber runs, so
     * onRegistered can update the view directly.
     */
    @Override
    public void register(String phone, String advice) {
        // The argument order differs from register: submitAdvice takes the advice first, then the
        // phone.
        api.submitAdvice(advice,phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResStatus>(view, this, true) {
                    @Override
                    protected void onSuccess(ResStatus resStatus) {
                        // The ResStatus body is not read, so any value the stream emits counts as
                        // registered.
                        view.onRegistered();
                    }
        });
    }
}
