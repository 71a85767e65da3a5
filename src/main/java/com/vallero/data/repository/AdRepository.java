package com.vallero.data.repository;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;

import io.reactivex.d_2;

import java.util.List;

public interface AdRepository {

    /**
     * AdLocalSource implements both methods alike, differing only in bean class.
     */
    d_2<List<BannerAdsBean>> getBanners();

    d_2<List<CollegeAd>> getCollegeAds();
}
