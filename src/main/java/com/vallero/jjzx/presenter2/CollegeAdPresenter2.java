/*
 * Pages through college ads from CollegeAdRepository for an AdListView. loadAds resets the shared
 * page counter to 1 and shows the first page, while refresh asks for the page after the current
 * one and appends it. In both methods an empty page calls showNoMore and a failure calls
 * showLoadFailed. The counter moves forward only when a non-empty page arrives, so a failed or
 * empty request asks for the same page next time.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.CollegeAd;
import com.vallero.repository.CollegeAdRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.AdListPresenter;
import com.vallero.jjzx.presenter.AdListPresenter.AdListView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CollegeAdPresenter2 extends BasePresenter implements AdListPresenter {

    private AdListView view;
    private CollegeAdRepository api;
    /**
     * Last page successfully shown; starts at 1, is reset by loadAds and is advanced only by a
     * non-empty refresh.
     */
    private int page = 1;


    public CollegeAdPresenter2(AdListView view,
                               CollegeAdRepository api) {
        this.view = view;
        this.api = api;
    }


    @Override
    public void loadAds() {
        // Resetting before the request means the next refresh continues from page 2.
        page = 1;
        api.getCollegeAds(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<CollegeAd>>(view, this ,false) {
                    @Override
                    protected void onSuccess(List<CollegeAd> collegeAds) {
                        if (collegeAds.size() > 0) {
                            view.showAds(collegeAds);
                        } else {
                            view.showNoMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so BaseSubscriber's own error handling still
                        // happens before the view switches to its failure state.
                        super.onError(t);
                        view.showLoadFailed();
                    }
                });
    }


    @Override
    public void refresh() {
        // Requests page+1 without changing page yet; e.g. with page at 3, page 4 is fetched, and
        // page becomes 4 only in onSuccess if the list is non-empty.
        api.getCollegeAds(page+1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<CollegeAd>>(view, this,false) {
                    @Override
                    protected void onSuccess(List<CollegeAd> collegeAds) {
                        if (collegeAds.size() > 0) {
                            page++;
                            view.appendAds(collegeAds);
                        } else {
                            view.showNoMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showLoadFailed();
                    }
                });

    }
}
