/*
 * searchColleges and filterColleges each take a SearchCondition, and loadMore takes none. The view
 * shows the resulting College list through showColleges and a separate banner list through
 * showBanners.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.College;
import com.vallero.jjzx.commen.SearchCondition;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface CollegePresenter extends BasePresenter {
    public interface CollegeView extends LoadingView {
        public void showColleges(List<College> colleges);
        public void showBanners(List<BannerAdsBean> adsBeans);
    }
    public void searchColleges(SearchCondition condition);
    public void loadMore();
    public void filterColleges(SearchCondition condition);
}
