/*
 * loadSignUp takes no arguments. The view gets signTime, signArrange, signContent and signLocation
 * as four separate strings, and it also has a showLoading5 hook.
 */
package com.vallero.jjzx.presenter;

import com.vallero.jjzx.ui.base.LoadingView;

public interface SignUpPresenter extends BasePresenter {

    public interface SignUpView extends LoadingView {
        public void showSignUp(String signTime, String signArrange, String signContent, String signLocation);
        public void showLoading5();

    }
    public void loadSignUp();
}
