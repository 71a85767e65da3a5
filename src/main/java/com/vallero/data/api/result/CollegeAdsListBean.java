/*
 * Wraps a list of CollegeAdsBean as a ListResult so UnwrapListFunction can return it; getList and
 * getCollegeAdsBeans return the same list.
 */
package com.vallero.data.api.result;

import java.util.List;

public class CollegeAdsListBean implements ListResult<CollegeAdsBean>{

    private List<CollegeAdsBean> collegeAdsBeans;

    public List<CollegeAdsBean> getCollegeAdsBeans() {
        return collegeAdsBeans;
    }

    public void setCollegeAdsBeans(List<CollegeAdsBean> collegeAdsBeans) {
        this.collegeAdsBeans = collegeAdsBeans;
    }

    @Override
    public List<CollegeAdsBean> getList() {
        return collegeAdsBeans;
    }
}
