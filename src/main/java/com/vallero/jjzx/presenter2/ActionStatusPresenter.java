package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ResStatus;
import com.vallero.repository.SubmitRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.RegisterPresenter.RegisterView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Registration presenter backed by SubmitRepository.
 */
public class ActionStatusPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.RegisterPresenter {

    private RegisterView view;
    private SubmitRepository api;


    public ActionStatusPresenter(RegisterView view,
                           SubmitRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void register(String password, String phone) {
        // The argument order differs from register: submitStatus takes the phone first, then the
        // password.
        api.submitStatus(phone,password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResStatus>(view, this, true) {
                    @Override
                    protected void onSuccess(ResStatus resStatus) {
                        // Any emitted ResStatus counts as success. Its content is not checked.
                        view.onRegistered();
                    }
        });
    }
}
