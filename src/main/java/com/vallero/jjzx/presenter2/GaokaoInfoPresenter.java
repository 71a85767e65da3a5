/*
 * Pages through gaokao info for a type fixed at construction and shows it in a GaokaoInfoView.
 * loadGaokaoInfo requests page 1 and sets page to 1 before the response arrives. refresh asks for
 * page+1 and advances page only when the returned info list is non-empty; otherwise it calls
 * finishLoadingNoMore. Errors end in finishLoading after BaseSubscriber's onError.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.GaokaoInfoBean;
import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GaokaoInfoPresenter extends BasePresenter
        implements com.vallero.jjzx.presenter.GaokaoInfoPresenter {


    private GaokaoInfoView view;
    private InfoRepository api;
    private String type;
    /**
     * Starts at 0, not 1, so a refresh before any loadGaokaoInfo requests page 1.
     */
    private int page;
    public GaokaoInfoPresenter(GaokaoInfoView view,InfoRepository api,String type){
        this.view=view;
        this.api=api;
        this.type=type;
    }
    /**
     * Overridden with an empty body, so subscriptions added through addSubscription are not
     * cancelled when this presenter stops.
     */
    @Override
    public void stop() {

    }

    @Override
    public void loadGaokaoInfo() {
           page=1;
           api.getGaokaoInfo(type,1).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<GaokaoInfoBean>(view,this,false) {
               @Override
               protected void onSuccess(GaokaoInfoBean data) {
                   if(data.getResult().getInfo_list().size()>0){
                     view.showGaokaoInfo(data.getResult());
                   }else{
                       view.finishLoadingNoMore();
                   }
               }
               @Override
               public void onError(Throwable e) {
                     super.onError(e);
                   view.finishLoading();
               }
           });
    }

    @Override
    public void refresh() {
        api.getGaokaoInfo(type,page+1).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<GaokaoInfoBean>(view,this,false) {
            @Override
            protected void onSuccess(GaokaoInfoBean data) {
                if(data.getResult().getInfo_list().size()>0){
                    page++;
                    view.appendGaokaoInfo(data.getResult());
                }else{
                    view.finishLoadingNoMore();
                }
            }
            @Override
            public void onError(Throwable e) {
                   super.onError(e);
                view.finishLoading();
            }
        });
    }
}
