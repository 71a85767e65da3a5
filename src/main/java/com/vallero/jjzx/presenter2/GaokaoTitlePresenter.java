/*
 * Fetches the exam title data from InfoDetailRepository and passes its inner result to the
 * GaokaoTitleView on the Android main thread; errors are left to BaseSubscriber.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.GaokaoTitle;
import com.vallero.repository.InfoDetailRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.GaokaoTitlePresenter.GaokaoTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GaokaoTitlePresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.GaokaoTitlePresenter {

    private GaokaoTitleView view;
    private InfoDetailRepository api;


    public GaokaoTitlePresenter(GaokaoTitleView view,
                                InfoDetailRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadTitles() {
        api.getGaokaoTitle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GaokaoTitle>(view, this, true) {
                    @Override
                    protected void onSuccess(GaokaoTitle gaokaoTitleBean) {
                        // Only the getResult part of the response reaches the view; the wrapper
                        // object itself is not passed on.
                        view.showTitles(gaokaoTitleBean.getResult());
                    }
        });

    }
}
