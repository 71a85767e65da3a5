/*
 * Wraps the img_ads list of BannerAdsBean as a ListResult; getList returns the same list as
 * getImg_ads.
 */
package com.vallero.data.api.result;

import java.util.List;

public class CollegeImgAd implements ListResult<BannerAdsBean> {
    private List<BannerAdsBean> img_ads;

    public List<BannerAdsBean> getImg_ads() {
        return img_ads;
    }

    public void setImg_ads(List<BannerAdsBean> img_ads) {
        this.img_ads = img_ads;
    }

    @Override
    public List<BannerAdsBean> getList() {
        return getImg_ads();
    }
}
