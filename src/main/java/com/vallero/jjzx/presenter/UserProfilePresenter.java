/*
 * updateUserInfo sends seven strings, from areaId and userId through to wechat, and the view is
 * told through onUpdated. changePassword and bindPhone are each keyed on a phone, and showUserInfo
 * delivers a UserInfo.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.UserInfo;
import com.vallero.jjzx.ui.base.LoadingView;

public interface UserProfilePresenter extends BasePresenter {
    public interface UserProfileView extends LoadingView {
        void onUpdated();
        void showUserInfo(UserInfo userInfo);
    }

    void updateUserInfo(String areaId, String userId, String name, String area, String birthday, String
            gender, String wechat);

    public void changePassword(String phone,String password);
    void bindPhone(String phone, String ticket);
}
