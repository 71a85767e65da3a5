/*
 * loadAdm takes an id, a pid and a year, and the view receives the matching AdmInfo list through
 * showAdm.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.AdmInfo;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface AdmPresenter extends BasePresenter {
    public interface AdmView extends LoadingView {
        public void showAdm(List<AdmInfo> admInfos);
    }

    public void loadAdm(String id, String pid, String year);
}
