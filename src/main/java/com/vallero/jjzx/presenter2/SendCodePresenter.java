/*
 * Sends the given options string through UserRepository.getUserStatus and reports success to a
 * SettingsView with onSaved on the main thread. The ResStatus in the response is not read, so any
 * emitted item counts as saved; failures are left to BaseSubscriber.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ResStatus;
import com.vallero.repository.UserRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.SettingsPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SendCodePresenter extends BasePresenter
  implements SettingsPresenter{

    private SettingsPresenter.SettingsView view;

    private UserRepository api;
    public SendCodePresenter(SettingsPresenter.SettingsView view,UserRepository api) {
        this.view=view;
        this.api=api;
    }

    @Override
    public void setOption(String options) {
        api.getUserStatus(options).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResStatus>(view,this,true) {
            @Override
            protected void onSuccess(ResStatus data) {
                view.onSaved();
            }
        });
    }

}
