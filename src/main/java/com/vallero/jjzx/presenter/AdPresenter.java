/*
 * The presenter declares a single call, loadAds. The view receives three separate results,
 * banners, CollegeAd items and zones, through showBanners, showCollegeAds and showZones.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Zone;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface AdPresenter extends BasePresenter {
    public interface AdView extends LoadingView {
        public void showBanners(List<BannerAdsBean> banners);
        public void showCollegeAds(List<CollegeAd> ads);
        public void showZones(List<Zone> zones);
    }
    public void loadAds();
}
