/*
 * Runs college searches for a CollegeView through MajorRepository and loads banner ads.
 * searchColleges and filterColleges both unpack the same seven fields of a SearchCondition in the
 * same order and hand the resulting list to showColleges; they differ only in which repository
 * call they use. loadMore fetches ads and shows the banner list only when it is non-empty. Each
 * result is delivered on the Android main thread.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.College;
import com.vallero.repository.MajorRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.commen.SearchCondition;
import com.vallero.jjzx.presenter.CollegePresenter.CollegeView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CollegeSearchPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.CollegePresenter {

    private CollegeView view;
    private MajorRepository api;


    public CollegeSearchPresenter(CollegeView view,
                                  MajorRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void searchColleges(SearchCondition condition) {
        // Arguments go in the order score, ext, type, year, batch, province, school and are bound
        // by position, so reordering them changes which value each repository parameter receives.
        api.getColleges(condition.getScore(), condition.getExt(), condition.getType(), condition.getYear(), condition.getBatch(), condition.getProvince(), condition.getSchool())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<College>>(view, this, true) {
                    @Override
                    protected void onSuccess(List<College> colleges) {
                        view.showColleges(colleges);
                    }
        });
    }

    @Override
    public void loadMore() {
        api.getAds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<AdsBean>(view, this, true) {
                    @Override
                    protected void onSuccess(AdsBean adsBean) {
                        List<BannerAdsBean> ads = adsBean.getBanner_ads();
                        // A null or empty banner list means no showBanners call is made at all.
                        if (ads != null && ads.size() > 0) {
                            view.showBanners(ads);
                        }
                    }
        });
    }

    @Override
    public void filterColleges(SearchCondition condition) {
        // Uses the same argument order as searchColleges; only the repository endpoint differs.
        api.getFilteredColleges(condition.getScore(), condition.getExt(), condition.getType(), condition.getYear(), condition.getBatch(), condition.getProvince(), condition.getSchool())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<College>>(view, this, true) {
                    @Override
                    protected void onSuccess(List<College> majorBeen) {
                        view.showColleges(majorBeen);
                    }
        });
    }
}
