/*
 * The home screen view takes six separate sections, each through its own show method: banners,
 * recruit lists, college ads, policies, CollegeEye items and gaokao express items. showError
 * passes a message string.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.data.api.result.CollegeEye;
import com.vallero.data.api.result.GaokaoExpressBean;
import com.vallero.data.api.result.PolicyBean;
import com.vallero.data.api.result.RecruitListBean;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface HomePresenter extends BasePresenter {
    public interface HomeView extends LoadingView {
        public void showBanners(List<BannerAdsBean> banners);
        public void showRecruits(List<RecruitListBean> recruits);
        public void showError(String msg);

        public void showCollegeAds(List<CollegeAdsBean> collegeAdsBeans);

        void showPolicies(List<PolicyBean> policies);

        void showEyes(List<CollegeEye> eyes);

        void showGaokaoExpress(List<GaokaoExpressBean> gks);
    }

    /**
     * The only call the presenter declares is setRefreshing with a flag, so no load method is part
     * of this contract.
     */
    public void setRefreshing(boolean isRefreshing);
}
