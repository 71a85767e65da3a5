/*
 * Holds the banner_ads list of BannerAdsBean decoded from a reply.
 */
package com.vallero.data.api.result;

import java.util.List;

public class AdsBean {
    private List<BannerAdsBean> banner_ads;

    public List<BannerAdsBean> getBanner_ads() {
        return banner_ads;
    }

    public void setBanner_ads(List<BannerAdsBean> banner_ads) {
        this.banner_ads = banner_ads;
    }
}
