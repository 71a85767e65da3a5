/*
 * Read-only data of one recommended college for the ad lists: ad id, college id, name and icon,
 * each kept as sent.
 */
package com.vallero.data.api.result;

/**
 * A recommended college shown as an ad; ad_id is empty when it is not a paid placement.
 */
public class CollegeAdsBean {
    private String ad_id;
    private String id;
    private String name;
    private String icon;

    public String getAd_id() {
        return ad_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
