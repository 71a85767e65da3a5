/*
 * Home and user calls go through a new repository2 HomeRepository on each call, with arguments
 * passed unchanged.
 */
package com.vallero.repository;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.repository2.HomeRepository;

import io.reactivex.Flowable;

import java.util.List;

public class UserRepository {

    public Flowable<List<BannerAdsBean>> getBannerAds(){
        HomeRepository homeRepository = new HomeRepository();

        return homeRepository.getBannerAds();
    }

    public Flowable<ResStatus> getUserStatus(String status){
        HomeRepository homeRepository = new HomeRepository();

        // Despite the getter name, this sends the status through uploadStatus.
        return homeRepository.uploadStatus(status);
    }

    public Flowable<UserInfo> getUserInfo(String id,String name, String pwd){
        HomeRepository homeRepository = new HomeRepository();

        // id, name and pwd go to login, which emits the UserInfo.
        return homeRepository.login(id,name, pwd);
    }


    /**
     * Has the same element type as getBannerAds but is backed by getBanners instead.
     */
    public Flowable<List<BannerAdsBean>> getAdsList() {

        HomeRepository homeRepository = new HomeRepository();

        return homeRepository.getBanners();
    }


}
