/*
 * Contract for reading banner ads and college ads as Flowable lists; AdLocalSource implements it
 * from Realm.
 */
package com.vallero.data.repository;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;

import io.reactivex.Flowable;

import java.util.List;

public interface AdRepository {

    Flowable<List<BannerAdsBean>> getBanners();

    Flowable<List<CollegeAd>> getCollegeAds();
}
