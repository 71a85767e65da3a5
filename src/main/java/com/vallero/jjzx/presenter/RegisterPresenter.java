/*
 * register takes a username and a password, and the view is told of success only through
 * onRegistered.
 */
package com.vallero.jjzx.presenter;

import com.vallero.jjzx.ui.base.LoadingView;

public interface RegisterPresenter extends BasePresenter {
    public interface RegisterView extends LoadingView {
        public void onRegistered();
    }
    public void register(String username, String password);
}
