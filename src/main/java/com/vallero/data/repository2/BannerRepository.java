/*
 * Fetches banner and college-ad data from the college service and returns it as RxJava Flowables
 * that run on the io scheduler. One service proxy is created per repository and shared by all
 * methods. getBanners and the no-argument getCollegeAds replace their Realm table with each fresh
 * list before passing it downstream, so the local copy mirrors the last successful response. The
 * other queries are not cached, and getCollegeAdsBySchool converts school records into the same
 * CollegeAd shape that the other queries return.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Schools;
import com.vallero.data.api.service.CollegeService;
import com.vallero.data.repository.AdRepository;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class BannerRepository implements AdRepository {
    /**
     * Retrofit proxy built once in the constructor and reused by every request in this class.
     */
    private CollegeService bannerApi;

    public BannerRepository() {
        bannerApi = ApiClient.getInstance().getRetrofit().create(CollegeService.class);
    }

    @Override
    public Flowable<List<BannerAdsBean>> getBanners() {
        String token = TokenStore.readToken();
        return bannerApi.getCollegeImgAd(token)
                .map(new UnwrapListFunction<BannerAdsBean>())
                .doOnNext(new Consumer<List<BannerAdsBean>>() {
                    @Override
                    public void accept(List<BannerAdsBean> bannerAdsBeen) throws Exception {
                        // Opened inside the consumer because it runs on the io thread that emitted
                        // the list, and a Realm instance may only be used on the thread that
                        // opened it.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            // Deleting before copying makes the stored banners exactly the new
                            // list; an empty response leaves the table empty.
                            realm.delete(BannerAdsBean.class);
                            realm.copyToRealm(bannerAdsBeen);
                            realm.commitTransaction();
                        } finally {
                            // A transaction is still open here only when delete, copy or commit
                            // threw; cancelling rolls it back so the previous banners stay, and
                            // the exception still reaches the subscriber.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Flowable<List<CollegeAd>> getCollegeAds(int positionId) {
        String token = TokenStore.readToken();
        return bannerApi.getMoreDxtjColleges(token, positionId)
                .map(new UnwrapListFunction<CollegeAd>())
                .subscribeOn(Schedulers.io());
    }

    public Flowable<List<CollegeAd>> getCollegeAdsBySchool(int positionId, String queryStr) {
        String token = TokenStore.readToken();
        return bannerApi.getSchoolList(token, positionId, queryStr)
                .map(new UnwrapListFunction<Schools>())
                .map(new io.reactivex.functions.Function<List<Schools>, List<CollegeAd>>() {
                    @Override
                    public List<CollegeAd> apply(List<Schools> schoolses) throws Exception {
                        // A null or empty school list yields a new empty list rather than null, so
                        // subscribers can iterate without a check.
                        if (schoolses != null && schoolses.size() > 0) {
                            List<CollegeAd> collegeAds = new ArrayList<CollegeAd>();
                            for (Schools schools : schoolses) {
                                CollegeAd ad = new CollegeAd();
                                ad.setIcon(schools.getIcon());
                                ad.setId(schools.getId());
                                ad.setName(schools.getName());
                                // Concatenating with an empty string turns the value from getTwo
                                // into text, so 1 becomes "1"; the 985 flag below is converted the
                                // same way.
                                ad.setIs211("" + schools.getTwo());
                                ad.setIs985("" + schools.getNine());
                                ad.setKeyword(schools.getKeyword());
                                ad.setAbout(schools.getAbout());
                                collegeAds.add(ad);
                            }
                            return collegeAds;
                        } else {
                            return new ArrayList<CollegeAd>() ;
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Looks up colleges by keyword; the result is not cached.
     */
    public Flowable<List<CollegeAd>> getCollegeAdsByType(String keyword) {
        String token = TokenStore.readToken();
        return bannerApi.getCollegeByName(token, keyword)
                .map(new UnwrapListFunction<CollegeAd>())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Flowable<List<CollegeAd>> getCollegeAds() {
        String token = TokenStore.readToken();
        return bannerApi.getCollegeByAd(token)
                .map(new UnwrapListFunction<CollegeAd>())
                .doOnNext(new Consumer<List<CollegeAd>>() {
                    @Override
                    public void accept(List<CollegeAd> collegeAds) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            // Uses the same replace-all caching as getBanners: stored CollegeAd
                            // rows match the latest response, and a failed write is rolled back in
                            // the finally block.
                            realm.delete(CollegeAd.class);
                            realm.copyToRealm(collegeAds);
                            realm.commitTransaction();
                        } finally {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
