/*
 * Pairs a major_name with a list of CollegeBean items.
 */
package com.vallero.data.api.result;

import java.util.List;

public class MajorBean {
    private String major_name;

    List<CollegeBean> mList;

    /**
     * mList starts null, so setList must supply a list before addCollege, or the add throws
     * NullPointerException. The bean is appended to that same caller-owned list.
     */
    public void addCollege(CollegeBean bean){
        mList.add(bean);
    }

    public List<CollegeBean> getList() {
        return mList;
    }


    public String getMajor_name() {
        return major_name;
    }

    public void setList(List<CollegeBean> mList) {
        this.mList = mList;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }
}
