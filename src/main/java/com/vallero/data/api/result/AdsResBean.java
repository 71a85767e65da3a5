package com.vallero.data.api.result;

import java.util.List;

/**
 * Holds two lists of CollegeAdsBean, college_ads and train_college_ads, decoded side by side. It
 * does not implement ListResult, so UnwrapListFunction cannot take it, and callers read each list
 * through its own getter.
 */
public class AdsResBean {
    private List<CollegeAdsBean> college_ads;
    private List<CollegeAdsBean> train_college_ads;

    public List<CollegeAdsBean> getCollege_ads() {
        return college_ads;
    }

    public List<CollegeAdsBean> getTrain_college_ads() {
        return train_college_ads;
    }

    public void setCollege_ads(List<CollegeAdsBean> college_ads) {
        this.college_ads = college_ads;
    }

    public void setTrain_college_ads(List<CollegeAdsBean> train_college_ads) {
        this.train_college_ads = train_college_ads;
    }
}
