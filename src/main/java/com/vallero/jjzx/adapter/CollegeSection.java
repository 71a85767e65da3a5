/*
 * Holds one college section. id, title, subtitle and type are fixed at construction, while names
 * and ads are set later through setters and read back through getters.
 */
package com.vallero.jjzx.adapter;

import com.vallero.data.api.result.CollegeAdsBean;

import java.util.List;

public class CollegeSection {
    private int id;
    private String title;
    private String subtitle;
    private int type;
    private List<String> names;

    public CollegeSection(int id, String title, String subtitle, int type){
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes a raw List and stores it unchecked as List<String>, so a non-String element only fails
     * when an item from getNames is read.
     */
    public void setNames(List names) {
        this.names = names;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAds(List<CollegeAdsBean> ads) {
        this.ads = ads;
    }

    private List<CollegeAdsBean> ads;

    public int getType() {
        return type;
    }


    public List<String> getNames() {
        return names;
    }

    public List<CollegeAdsBean> getAds() {
        return ads;
    }
}
