/*
 * setOption takes one string value, and the view is told when it is saved through onSaved.
 */
package com.vallero.jjzx.presenter;

import com.vallero.jjzx.ui.base.LoadingView;

public interface SettingsPresenter extends BasePresenter {
    public interface SettingsView extends LoadingView {
        public void onSaved();
    }

    public void setOption(String value);
}
