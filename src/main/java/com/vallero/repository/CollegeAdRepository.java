/*
 * Reads college ads through a new BannerRepository on each call, either by a type string, by an
 * int category, or by a key plus an id.
 */
package com.vallero.repository;

import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.repository2.BannerRepository;

import io.reactivex.Flowable;

import java.util.List;

public class CollegeAdRepository {

    public Flowable<List<CollegeAd>> getCollegeAdsByType (String type){
        BannerRepository  collegeAdRepository = new BannerRepository();
        return collegeAdRepository.getCollegeAdsByType(type);
    }

    public Flowable<List<CollegeAd>> getCollegeAds (int category){
        BannerRepository  collegeAdRepository = new BannerRepository();
        return collegeAdRepository.getCollegeAds(category);
    }
    /**
     * This overload routes to getCollegeAdsBySchool rather than to the type lookup, passing key
     * and id through.
     */
    public Flowable<List<CollegeAd>> getCollegeAdsByType (int key, String id){
        BannerRepository  collegeAdRepository = new BannerRepository();
        return collegeAdRepository.getCollegeAdsBySchool(key, id);
    }

}
