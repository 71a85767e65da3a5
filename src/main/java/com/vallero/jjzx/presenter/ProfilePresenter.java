/*
 * Each update call takes a user id plus one field: name, gender, birthday or area. The view
 * answers with onSaved or with a message string.
 */
package com.vallero.jjzx.presenter;

import com.vallero.jjzx.ui.base.LoadingView;

public interface ProfilePresenter extends BasePresenter {
    public interface ProfileView extends LoadingView {
        void showMessage(String msg);
        void onSaved();
    }
    void updateName(String id, String name);
    void updateGender(String id, String gender);
    void updateBirthday(String id, String birthday);
    void updateArea(String id, String area);
}
