/*
 * Performs account changes for a UserProfileView through AccountRepository, each on the Android
 * main thread with BaseSubscriber handling errors. changePassword calls verifyAccount,
 * updateUserInfo calls registerUser, and bindPhone calls the repository's changePassword. Only
 * updateUserInfo passes returned user data to the view.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.UserInfo;
import com.vallero.repository.AccountRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.UserProfilePresenter.UserProfileView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.UserProfilePresenter {

    private UserProfileView view;
    private AccountRepository api;


    public UserPresenter(UserProfileView view,
                         AccountRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void changePassword(String first, String second) {
        api.verifyAccount(first,second)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResStatus>(view, this, true) {
                    @Override
                    protected void onSuccess(ResStatus list) {
                        // Success is signalled by calling showUserInfo with null, so the view must
                        // accept a null UserInfo here.
                        view.showUserInfo(null);
                    }
        });
    }

    @Override
    public void updateUserInfo(String phone, String oraganization, String userName,
                               String subjectType, String provinceId, String highSchoolId, String gender) {
        // The seven profile strings are forwarded by position in the order received, so swapping
        // any two sends values to the wrong repository parameters.
        api.registerUser(phone,oraganization,userName,subjectType,provinceId,
                highSchoolId,gender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfo>(view, this, true) {
                    @Override
                    protected void onSuccess(UserInfo phone) {
                        view.showUserInfo(phone);
                    }
        });
    }

    @Override
    public void bindPhone(String phone, String sign) {
        // phone and sign go to the repository's changePassword, and a successful ResStatus leads
        // to onUpdated without its body being read.
        api.changePassword(phone,sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResStatus>(view, this, true) {
                    @Override
                    protected void onSuccess(ResStatus resStatus) {
                        view.onUpdated();
                    }
        });
    }
}
