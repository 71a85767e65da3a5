/*
 * Loads college ads page by page for a type keyword and shows them in a CollegeAdView, and also
 * looks ads up by name. loadCollegeAd starts over at page 1 and remembers the keyword. refresh
 * then asks for the page after the last one that returned data, reusing that keyword, so
 * loadCollegeAd has to run first. loadCollegeAdDetail uses a different repository overload and
 * leaves page and keyword alone.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.CollegeAd;
import com.vallero.repository.CollegeAdRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CollegeAdPresenter extends BasePresenter
    implements com.vallero.jjzx.presenter.CollegeAdPresenter {
    private CollegeAdView view;
    private CollegeAdRepository api;
    /**
     * Holds the last page that returned data, because refresh requests page+1 and advances only on
     * a non-empty result. Example: after loadCollegeAd page is 1, refresh asks for page 2, and ten
     * items move page to 2; an empty page keeps it at 1.
     */
    private int page=1;
    private String keyword;

    public CollegeAdPresenter(CollegeAdView view,CollegeAdRepository api){
        this.view=view;
        this.api=api;
    }

    @Override
    public void loadCollegeAd(String type) {
        this.keyword=type;
        page=1;
        api.getCollegeAdsByType(page,type).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<CollegeAd>>(view,this,false) {
            @Override
            protected void onSuccess(List<CollegeAd> data) {
                 if(data.size()>0){
                    view.showCollegeAd(data);
                 }else{
                    // An empty first page is still passed to showCollegeAd, and hideLoading5 is
                    // then called as well.
                    view.showCollegeAd(data);
                    view.hideLoading5();
                 }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoading7();
            }
        });
    }


    @Override
    public void refresh() {
        api.getCollegeAdsByType(page+1,keyword).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<CollegeAd>>(view,this,false) {
             @Override
             protected void onSuccess(List<CollegeAd> data) {
                 if(data.size()>0){
                    page++;
                    view.appendCollegeAd(data);
                 }else{
                     view.hideLoading5();
                 }
             }
             @Override
             public void onError(Throwable e) {
                 super.onError(e);
                 view.showLoading7();
             }
      });
    }

    @Override
    public void loadCollegeAdDetail(String name) {
        api.getCollegeAdsByType(name).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<CollegeAd>>(view,this,true) {
            @Override
            protected void onSuccess(List<CollegeAd> data) {
                view.showCollegeAd(data);
            }
        });
    }
}
