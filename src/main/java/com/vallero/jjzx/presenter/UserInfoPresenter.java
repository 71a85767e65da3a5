/*
 * login takes a phone, a checkCode and a grant_type string, and the view receives the resulting
 * UserInfo through showUserInfo.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.UserInfo;
import com.vallero.jjzx.ui.base.LoadingView;

public interface UserInfoPresenter extends BasePresenter {
    public interface UserInfoView extends LoadingView {
        public void showUserInfo(UserInfo user);
    }
    public void login(String phone, String checkCode, String grant_type);
}
