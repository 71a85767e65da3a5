/*
 * One item of the exam_info list in CollegeEyeModel: a title, cover and target URLs, an ad flag
 * with its ad id, and a view count.
 */
package com.vallero.data.api.result;

public class CollegeEye {
    private String title;
    private String cover_url;
    private String target_url;
    /**
     * The ad flag is kept as a String exactly as decoded, not as a boolean.
     */
    private String is_ad;
    private String ad_id;
    /**
     * view is a primitive int, so when the JSON has no view value it reads as 0, not null.
     */
    private int view;

    public String getAd_id() {
        return ad_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getIs_ad() {
        return is_ad;
    }

    public String getTarget_url() {
        return target_url;
    }

    public String getTitle() {
        return title;
    }

    public int getView() {
        return view;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setIs_ad(String is_ad) {
        this.is_ad = is_ad;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView(int view) {
        this.view = view;
    }
}
