/*
 * Loads the home screen's banners, college ads and zones from ZoneRepository and shows all three
 * in an AdView. Flowable.zip waits for one item from each source and combines them into a
 * HomeDataEvent. Nothing is shown until all three have answered, and an error from any one of them
 * goes to onError with no partial display.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Zone;
import com.vallero.repository.ZoneRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.event.HomeDataEvent;
import com.vallero.jjzx.presenter.AdPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.functions.Function3;

import java.util.List;

public class HomeAdsPresenter extends BasePresenter
        implements AdPresenter {
    private AdView view;
    private ZoneRepository api;
    public HomeAdsPresenter(AdView view,ZoneRepository api){
        this.view=view;
        this.api=api;
    }
    @Override
    public void loadAds() {
        (Flowable.zip(
             api.getBanners(),api.getCollegeAds(),api.getZones(),new Function3<List<BannerAdsBean>,List<CollegeAd>,List<Zone>,HomeDataEvent>(){
                 // Called once for each set of n-th items from the three sources; with single-item
                 // sources this builds exactly one event.
                 @Override
                 public HomeDataEvent apply(List<BannerAdsBean> bb, List<CollegeAd> cc, List<Zone> zz) throws Exception {
                        HomeDataEvent data = new HomeDataEvent();
                        data.setBanners(bb);
                        data.setCollegeAds(cc);
                        data.setZones(zz);
                     return data;
                 }
             }
        )).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<HomeDataEvent>(view,this,true) {
            @Override
            protected void onSuccess(HomeDataEvent data) {
                view.showBanners(data.getBanners());
                view.showCollegeAds(data.getCollegeAds());
                view.showZones(data.getZones());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
