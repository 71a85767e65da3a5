/*
 * One college ad record, with every field a String. It is a Realm object that also arrives in API
 * replies inside the lists of CollegeModel and CollegeSearchModel.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;

public class CollegeAd extends RealmObject {
    /**
     * adId here and adid below differ only in letter case. They are separate fields with separate
     * accessors, and Gson fills each from a JSON key matching its exact case.
     */
    private String adId;
    private String id;
    //机构id
    private String adid;
    // 机构名称
    private String name;
    //名校简介
    private String about;
    private String icon;
    //广告头图
    private String headImg;
    /**
     * is211 and is985 are kept as Strings exactly as decoded, not as booleans.
     */
    private String is211;
    private String is985;
    private String keyword;

    //院校官网url
    private String url;

    public String getAbout() {
        return about;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdid() {
        return adid;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIs211() {
        return is211;
    }

    public String getIs985() {
        return is985;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs211(String is211) {
        this.is211 = is211;
    }

    public void setIs985(String is985) {
        this.is985 = is985;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
