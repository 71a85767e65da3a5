/*
 * Wraps a list of CollegeAd as a ListResult; getList returns the same list as getCollege_ads.
 */
package com.vallero.data.api.result;

import java.util.List;

public class CollegeSearchModel implements ListResult<CollegeAd> {
    /**
     * Gson matches the JSON key by this field's name, colleges, even though the accessors are
     * named getCollege_ads and setCollege_ads.
     */
    private List<CollegeAd> colleges;

    public List<CollegeAd> getCollege_ads() {
        return colleges;
    }

    public void setCollege_ads(List<CollegeAd> college_ads) {
        this.colleges = college_ads;
    }

    @Override
    public List<CollegeAd> getList() {
        return getCollege_ads();
    }
}
