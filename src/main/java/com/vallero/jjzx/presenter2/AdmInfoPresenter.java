/*
 * Fetches an admission list for a faculty, type and year from AdmRepository and hands it to an
 * AdmView. Only onSuccess is overridden, so every other callback of the subscription is left to
 * BaseSubscriber.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.AdmInfo;
import com.vallero.repository.AdmRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.AdmPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AdmInfoPresenter extends BasePresenter
        implements AdmPresenter {
    private AdmPresenter.AdmView view;
    private AdmRepository api;
    public AdmInfoPresenter(AdmPresenter.AdmView view,AdmRepository api){
        this.view=view;
        this.api=api;
    }

    @Override
    public void loadAdm(String fraculty,String type,String year) {
        // observeOn moves delivery to the Android main thread, where the view call in onSuccess
        // touches the UI.
        api.fetchAdmList(fraculty,type,year).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<AdmInfo>>(view,this,true) {
            @Override
            protected void onSuccess(List<AdmInfo> data) {
                view.showAdm(data);
            }
        });
    }

}
