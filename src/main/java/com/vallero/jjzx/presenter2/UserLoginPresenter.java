/*
 * Sends a user name, password and isLogin flag to UserRepository and shows the returned UserInfo
 * on the Android main thread; failures are handled by BaseSubscriber.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.UserInfo;
import com.vallero.repository.UserRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.UserInfoPresenter.UserInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserLoginPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.UserInfoPresenter {

    private UserInfoView view;
    private UserRepository api;


    public UserLoginPresenter(UserInfoView view,
                         UserRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void login(String userName, String passWord, String isLogin) {
        // All three strings are forwarded in the same order the method receives them.
        api.getUserInfo(userName,passWord,isLogin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfo>(view, this, true) {
                    @Override
                    protected void onSuccess(UserInfo user) {
                        view.showUserInfo(user);
                    }
        });
    }
}
