/*
 * Wraps the college_ads list of CollegeAd as a ListResult; getList returns the same list as
 * getCollege_ads.
 */
package com.vallero.data.api.result;

import java.util.List;

public class CollegeModel implements ListResult<CollegeAd> {
    private List<CollegeAd> college_ads;

    public List<CollegeAd> getCollege_ads() {
        return college_ads;
    }

    public void setCollege_ads(List<CollegeAd> college_ads) {
        this.college_ads = college_ads;
    }

    @Override
    public List<CollegeAd> getList() {
        return getCollege_ads();
    }
}
