/*
 * Runs a paged keyword search over InfoRepository for a SearchView. search stores the keyword and
 * restarts at page 1. loadMore reuses that keyword for page+1 and advances page only when results
 * arrive, so search has to come first. Both methods call finishLoading on error, after
 * BaseSubscriber's onError.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.SearchInfo;
import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SearchPresenter extends BasePresenter
    implements com.vallero.jjzx.presenter.SearchPresenter {

    private SearchView view;
    private InfoRepository api;
    /**
     * Holds the last page that returned results. After search it is 1, a loadMore with results
     * moves it to 2, and an empty loadMore leaves it at 1.
     */
    private int page=1;
    private String keyword;
    public SearchPresenter(SearchView view,InfoRepository api){
        this.view=view;
        this.api=api;
    }
    @Override
    public void search(String keyword) {
        page=1;
        this.keyword=keyword;
           api.getSearchInfos(1,keyword).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<SearchInfo>>(view,this,false) {
               @Override
               protected void onSuccess(List<SearchInfo> data) {
                     if(data.size()>0){
                         view.showResults(data);
                     }else{
                         // The flag tells the view whether the empty result came from search
                         // (true) or from loadMore (false).
                         view.showNoResults(true);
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
    public void loadMore() {
        api.getSearchInfos(page+1,keyword).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<SearchInfo>>(view,this,false) {
            @Override
            protected void onSuccess(List<SearchInfo> data) {
                if(data.size()>0){
                    page++;
                    view.appendResults(data);
                }else{
                    view.showNoResults(false);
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
