package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Schools;
import com.vallero.data.api.service.CollegeService;
import com.vallero.data.repository.AdRepository;

import io.reactivex.b.e;
import io.reactivex.d.a;
import io.reactivex.d_2;
import io.realm.l;

import java.util.ArrayList;
import java.util.List;

/**
 * The CollegeService instance is created once in the constructor and shared by all calls.
 */
public class BannerRepository implements AdRepository {
    private CollegeService bannerApi;

    public BannerRepository() {
        bannerApi = ApiClient.getInstance().getRetrofit().a(CollegeService.class);
    }

    @Override
    public d_2<List<BannerAdsBean>> getBanners() {
        String token = TokenStore.readToken();
        return bannerApi.getCollegeImgAd(token)
                .b(new UnwrapListFunction<BannerAdsBean>())
                .a(new e<List<BannerAdsBean>>() {
                    @Override
                    public void a(List<BannerAdsBean> bannerAdsBeen) throws Exception {
                        l realm = l.k();
                        realm.b();
                        realm.b(BannerAdsBean.class);
                        realm.a(bannerAdsBeen);
                        realm.c();
                    }
                })
                .b(a.a());
    }

    /**
     * positionId is sent as given. Unlike getBanners, this result has no realm step.
     */
    public d_2<List<CollegeAd>> getCollegeAds(int positionId) {
        String token = TokenStore.readToken();
        return bannerApi.getMoreDxtjColleges(token, positionId)
                .b(new UnwrapListFunction<CollegeAd>())
                .b(a.a());
    }

    /**
     * The endpoint returns Schools, which are copied into CollegeAd so callers get the same type
     * as the other college queries.
     */
    public d_2<List<CollegeAd>> getCollegeAdsBySchool(int positionId, String queryStr) {
        String token = TokenStore.readToken();
        return bannerApi.getSchoolList(token, positionId, queryStr)
                .b(new UnwrapListFunction<Schools>())
                .b(new io.reactivex.b.f<List<Schools>, List<CollegeAd>>() {
                    @Override
                    public List<CollegeAd> a(List<Schools> schoolses) throws Exception {
                        // A null or empty list maps to a new empty list, so this step never yields
                        // null.
                        if (schoolses != null && schoolses.size() > 0) {
                            List<CollegeAd> collegeAds = new ArrayList<CollegeAd>();
                            for (Schools schools : schoolses) {
                                CollegeAd ad = new CollegeAd();
                                ad.setIcon(schools.getIcon());
                                ad.setId(schools.getId());
                                ad.setName(schools.getName());
                                // String concatenation turns each flag into its text, e.g. a value
                                // of 1 becomes "1".
                                ad.setIs211("" + schools.getTwo());
                                ad.setIs985("" + schools.getNine());
                                ad.setKeyword(schools.getKeyword());
                                ad.setAbout(schools.getAbout());
                                // Only the fields set above are copied; any other CollegeAd field
                                // keeps its default.
                                collegeAds.add(ad);
                            }
                            return collegeAds;
                        } else {
                            return new ArrayList<CollegeAd>() ;
                        }
                    }
                })
                .b(a.a());
    }

    /**
     * keyword is passed through unchanged; no trimming or empty check.
     */
    public d_2<List<CollegeAd>> getCollegeAdsByType(String keyword) {
        String token = TokenStore.readToken();
        return bannerApi.getCollegeByName(token, keyword)
                .b(new UnwrapListFunction<CollegeAd>())
                .b(a.a());
    }

    /**
     * No-argument overload from AdRepository. Unlike getCollegeAds(int), its result goes through
     * the realm step.
     */
    @Override
    public d_2<List<CollegeAd>> getCollegeAds() {
        String token = TokenStore.readToken();
        return bannerApi.getCollegeByAd(token)
                .b(new UnwrapListFunction<CollegeAd>())
                .a(new e<List<CollegeAd>>() {
                    @Override
                    public void a(List<CollegeAd> collegeAds) throws Exception {
                        l realm = l.k();
                        realm.b();
                        realm.b(CollegeAd.class);
                        realm.a(collegeAds);
                        realm.c();
                    }
                })
                .b(a.a());
    }

}
