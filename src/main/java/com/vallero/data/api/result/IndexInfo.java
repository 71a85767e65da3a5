/*
 * Groups several differently typed lists and one string field, with one field per section, each
 * stored and returned by plain getters and setters. Setters keep the caller's list reference
 * rather than a copy. Any section never set reads back as null, so callers should check each list
 * before use.
 */
package com.vallero.data.api.result;

import java.util.List;

public class IndexInfo {

    /**
     * The only field that isn't a list; it is held as a plain String with no format check.
     */
    private String advice_url;
    private List<RecruitListBean> recruit_list;
    private List<SysInfoListBean> sysInfo_list;
    private List<CollegeAdsBean> college_ads;
    /**
     * exam_info holds CollegeEye elements, so setExam_info and getExam_info use that type rather
     * than a bean named after the field.
     */
    private List<CollegeEye> exam_info;
    private List<BannerAdsBean> banner_ads;
    private List<GaokaoExpressBean> gaokao_express;
    private List<PolicyBean> policy;

    public String getAdvice_url() {
        return advice_url;
    }

    public List<BannerAdsBean> getBanner_ads() {
        return banner_ads;
    }

    public List<CollegeAdsBean> getCollege_ads() {
        return college_ads;
    }

    public List<CollegeEye> getExam_info() {
        return exam_info;
    }

    public List<GaokaoExpressBean> getGaokao_express() {
        return gaokao_express;
    }

    public List<PolicyBean> getPolicy() {
        return policy;
    }

    public List<RecruitListBean> getRecruit_list() {
        return recruit_list;
    }

    public List<SysInfoListBean> getSysInfo_list() {
        return sysInfo_list;
    }

    public void setAdvice_url(String advice_url) {
        this.advice_url = advice_url;
    }

    public void setBanner_ads(List<BannerAdsBean> banner_ads) {
        this.banner_ads = banner_ads;
    }

    public void setCollege_ads(List<CollegeAdsBean> college_ads) {
        this.college_ads = college_ads;
    }

    public void setExam_info(List<CollegeEye> exam_info) {
        this.exam_info = exam_info;
    }

    public void setGaokao_express(List<GaokaoExpressBean> gaokao_express) {
        this.gaokao_express = gaokao_express;
    }

    public void setPolicy(List<PolicyBean> policy) {
        this.policy = policy;
    }

    public void setRecruit_list(List<RecruitListBean> recruit_list) {
        this.recruit_list = recruit_list;
    }

    public void setSysInfo_list(List<SysInfoListBean> sysInfo_list) {
        this.sysInfo_list = sysInfo_list;
    }
}
