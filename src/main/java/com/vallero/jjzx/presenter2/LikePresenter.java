/*
 * Fetches the like list from LikeListRepository and shows it in a LikeView on the main thread.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.LikeListBean;
import com.vallero.repository.LikeListRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class LikePresenter extends BasePresenter
        implements com.vallero.jjzx.presenter.LikePresenter {
    private LikeView view;
    private LikeListRepository api;
    public LikePresenter(LikeView view, LikeListRepository api){
        this.view=view;
        this.api=api;
    }
    @Override
    public void loadLikes() {
        // The true argument to observeOn holds an error back until items already queued for the
        // main thread have been delivered, instead of letting it cut ahead of them.
        api.getLikeList().observeOn(AndroidSchedulers.mainThread(), true).subscribe(new BaseSubscriber<List<LikeListBean>>(view,this,true) {
            @Override
            protected void onSuccess(List<LikeListBean> data) {
                view.showLikes(data);
            }
        });
    }
}
