/*
 * Provides banners and college ads through a BannerRepository held as the AdRepository type, and
 * zone lists fetched remotely and narrowed to type 1. The ad sources are set once in the
 * constructor, while the zone source is created per call.
 */
package com.vallero.repository;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Zone;
import com.vallero.data.repository.AdRepository;
import com.vallero.data.repository.realm.AdLocalSource;
import com.vallero.data.repository2.BannerRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ZoneRepository {

    AdRepository bannerSource;

    AdRepository collegeSource;

    public  ZoneRepository() {
        bannerSource = new AdLocalSource();
        // Despite its name, collegeSource is a BannerRepository and serves both banners and
        // college ads.
        collegeSource = new BannerRepository();
    }

    public Flowable<List<BannerAdsBean>> getBanners(){
        return collegeSource.getBanners();
    }


    public Flowable<List<CollegeAd>> getCollegeAds(){
        return collegeSource.getCollegeAds();
    }

    public Flowable<List<Zone>> getZones() {
        com.vallero.data.repository2.ZoneRepository remoteZoneRepo = new com.vallero.data.repository2.ZoneRepository();

        // The filtering happens inside map, so each emitted list is replaced by its filtered
        // result.
        return remoteZoneRepo.getZones().map(new Function<List<Zone>, List<Zone>>() {
            @Override
            public List<Zone> apply(List<Zone> zones) throws Exception {

                return filterZones(zones);
            }
        });
    }

    // Keeps only zones of type 1; an empty list is returned unchanged.
    private List<Zone> filterZones(List<Zone> zones) {
        List<Zone> newZones = zones;
        // Empty input is returned as the same list object. Any non-empty input yields a new list;
        // for example, zones of types 1, 2 and 1 give a two-item list.
        if(zones.size()>0) {
            newZones = new ArrayList<Zone>();
            for (Zone zone : zones) {
              if(zone.getType() == 1) {
                  newZones.add(zone);
              }
            }
        }
        return newZones;
    }
}
