/*
 * Pairs presenter calls loadAds and refresh with a view that can replace its CollegeAd list
 * (showAds), extend it (appendAds), or report that there are no more items or that a load failed.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.CollegeAd;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface AdListPresenter extends BasePresenter {
    public interface AdListView extends LoadingView {
        public void showAds(List<CollegeAd> ads);
        public void appendAds(List<CollegeAd> ads);
        public void showNoMore();
        public void showLoadFailed();
    }
    void loadAds();
    void refresh();
}
