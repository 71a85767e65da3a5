/*
 * Serves banner ads and college ads from the default Realm as detached lists wrapped in Flowables.
 * Each method opens a Realm and runs findAll right away. Its map step then copies the results with
 * copyFromRealm and closes the Realm in finally, so the emitted objects stay readable after the
 * close. onErrorReturnItem replaces any error in the chain with an empty list.
 */
package com.vallero.data.repository.realm;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.repository.AdRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AdLocalSource implements AdRepository {
    @Override
    public Flowable<List<BannerAdsBean>> getBanners() {
        final Realm realm = Realm.getDefaultInstance();
        // The argument to Flowable.just is evaluated as soon as getBanners is called.
        return Flowable.just(
                realm.where(BannerAdsBean.class).findAll())
                .map(new Function<RealmResults<BannerAdsBean>, List<BannerAdsBean>>() {
                    @Override
                    public List<BannerAdsBean> apply(RealmResults<BannerAdsBean> bannerAdsBeans) throws Exception {
                        // copyFromRealm runs before close because managed results can't be read
                        // once their Realm is closed. The finally block closes the Realm even when
                        // the copy throws.
                        try {
                            return realm.copyFromRealm(bannerAdsBeans);
                        } finally {
                            realm.close();
                        }
                    }
                })
                .onErrorReturnItem(new ArrayList<BannerAdsBean>());
    }

    @Override
    public Flowable<List<CollegeAd>> getCollegeAds() {
        // Follows the same open, query, copy and close sequence as getBanners, over CollegeAd
        // rows.
        final Realm realm = Realm.getDefaultInstance();
        return Flowable.just(
                realm.where(CollegeAd.class).findAll())
                .map(new Function<RealmResults<CollegeAd>, List<CollegeAd>>() {
                    @Override
                    public List<CollegeAd> apply(RealmResults<CollegeAd> collegeAds) throws Exception {
                        try {
                            return realm.copyFromRealm(collegeAds);
                        } finally {
                            realm.close();
                        }
                    }
                })
                .onErrorReturnItem(new ArrayList<CollegeAd>());
    }
}
