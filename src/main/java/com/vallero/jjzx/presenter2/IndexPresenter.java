/*
 * Loads all home page data in one getIndexInfo request and fans it out to the HomeView's sections
 * on the Android main thread.
 */
package com.vallero.jjzx.presenter2;

import android.util.Log;

import com.vallero.data.api.result.IndexInfo;
import com.vallero.repository.IndexRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.HomePresenter;
import com.vallero.jjzx.presenter.HomePresenter.HomeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IndexPresenter extends BasePresenter implements HomePresenter {

    private IndexRepository api;
    private HomeView view;

    public IndexPresenter(HomeView view,
                          IndexRepository api) {
        this.view = view;
        this.api = api;
    }

    /**
     * active is only forwarded to BaseSubscriber's constructor; the request is sent whether it is
     * true or false.
     */
    @Override
    public void setRefreshing(boolean active) {
        api.getIndexInfo()
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(new BaseSubscriber<IndexInfo>(view, this,active) {
                    @Override
                    protected void onSuccess(IndexInfo indexInfo) {
                        Log.d("访谈", "active: '" + indexInfo.getGaokao_express() + "'");
                        // Every section is filled from the same IndexInfo in a fixed order, and
                        // the advice URL is passed to showError last.
                        view.showBanners(indexInfo.getBanner_ads());
                        view.showRecruits(indexInfo.getRecruit_list());
                        view.showEyes(indexInfo.getExam_info());
                        view.showPolicies(indexInfo.getPolicy());
                        view.showCollegeAds(indexInfo.getCollege_ads());
                        view.showGaokaoExpress(indexInfo.getGaokao_express());
                        view.showError(indexInfo.getAdvice_url());
                    }
                });
    }


}
