/*
 * Maps the ProfilePresenter update methods onto password calls in ResetPasswordRepository:
 * updateName resets the password, updateGender verifies a code, updateBirthday sends a code and
 * updateArea updates the password. Only updateName reads its response, showing the new password.
 * The others react to any emitted item without reading the ResStatus.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.ResetPwd;
import com.vallero.repository.ResetPasswordRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.ProfilePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PasswordPresenter extends BasePresenter
        implements ProfilePresenter {
    private ProfileView view;
    private ResetPasswordRepository api;

    public PasswordPresenter(ProfileView view, ResetPasswordRepository api) {
        this.view = view;
        this.api = api;
    }


    @Override
    public void updateName(String xh, String sfzjh) {
        api.resetPwd(xh,sfzjh).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResetPwd>(view,this,true) {
            @Override
            protected void onSuccess(ResetPwd data) {
                    view.showMessage(data.getNewPwd());
            }
        });
    }

    @Override
    public void updateGender(String xh, String pwdOld) {
        api.verifyCode(xh,pwdOld).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResStatus>(view,this,true) {
            @Override
            protected void onSuccess(ResStatus data) {
                // showMessage receives null here and in updateArea, so the view's showMessage has
                // to accept null.
                view.showMessage(null);
            }
        });
    }

    @Override
    public void updateBirthday(String xh, String pwdNew) {
        api.sendCode(xh,pwdNew).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResStatus>(view,this,true) {
            @Override
            protected void onSuccess(ResStatus data) {
                  // Unlike the other three methods, this one reports success through onSaved
                  // instead of showMessage.
                  view.onSaved();
            }
        });
    }

    @Override
    public void updateArea(String xh, String pwd) {
        api.updatePassword(xh,pwd).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResStatus>(view,this,true) {
            @Override
            protected void onSuccess(ResStatus data) {
                   view.showMessage(null);
            }
        });
    }

}
