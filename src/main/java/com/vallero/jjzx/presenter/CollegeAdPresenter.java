/*
 * loadCollegeAd and loadCollegeAdDetail each take an id, and refresh takes none. The view can
 * replace or extend its CollegeAd list and has its own loading hooks, showLoading7 and
 * hideLoading5, besides those of LoadingView.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.CollegeAd;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface CollegeAdPresenter extends BasePresenter {
    public interface CollegeAdView extends LoadingView {
        public void showCollegeAd(List<CollegeAd> ads);
        public void appendCollegeAd(List<CollegeAd> ads);
        public void showLoading7();
        public void hideLoading5();
    }
    public void loadCollegeAd(String id);
    public void refresh();
    void loadCollegeAdDetail(String id);
}
