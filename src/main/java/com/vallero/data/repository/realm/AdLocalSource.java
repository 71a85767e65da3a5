package com.vallero.data.repository.realm;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.repository.AdRepository;

import io.reactivex.d_2;
import io.reactivex.functions.Function;
import io.realm.l;
import io.realm.v;

import java.util.ArrayList;
import java.util.List;

public class AdLocalSource implements AdRepository {
    @Override
    public d_2<List<BannerAdsBean>> getBanners() {
        // Each method has its own realm local. Both are final so the anonymous Function can
        // capture them.
        final l realm = l.k();
        // The argument to d_2.b is evaluated as soon as getBanners is called.
        return d_2.b(
                realm.a(BannerAdsBean.class).a())
                .b(new Function<v<BannerAdsBean>, List<BannerAdsBean>>() {
                    @Override
                    public List<BannerAdsBean> apply(v<BannerAdsBean> bannerAdsBeans) throws Exception {
                        return realm.b(bannerAdsBeans);
                    }
                })
                .c(new ArrayList<BannerAdsBean>());
    }

    /**
     * Mirrors getBanners with CollegeAd, so change both together. A new empty ArrayList is built
     * on every call.
     */
    @Override
    public d_2<List<CollegeAd>> getCollegeAds() {
        final l realm = l.k();
        return d_2.b(
                realm.a(CollegeAd.class).a())
                .b(new Function<v<CollegeAd>, List<CollegeAd>>() {
                    @Override
                    public List<CollegeAd> apply(v<CollegeAd> collegeAds) throws Exception {
                        return realm.b(collegeAds);
                    }
                })
                .c(new ArrayList<CollegeAd>());
    }
}
