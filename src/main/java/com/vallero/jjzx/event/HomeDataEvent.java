/*
 * Carries the banners, college ads and zones for the home screen in one event. Each list is null
 * until its setter stores the reference it is given.
 */
package com.vallero.jjzx.event;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Zone;

import java.util.List;

public class HomeDataEvent {

    private List<BannerAdsBean> banners;
    private List<CollegeAd> collegeAds;

    private List<Zone> zones;


    public List<BannerAdsBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerAdsBean> banners) {
        this.banners = banners;
    }

    public List<CollegeAd> getCollegeAds() {
        return collegeAds;
    }

    public void setCollegeAds(List<CollegeAd> collegeAds) {
        this.collegeAds = collegeAds;
    }

    public List<Zone> getZones() {
        return zones;
    }

    public void setZones(List<Zone> zones) {
        this.zones = zones;
    }
}
