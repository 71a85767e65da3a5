/*
 * Holds a college's name and its sort value, both fixed at construction and changeable later
 * through setters.
 */
package com.vallero.data.api.result;

/**
 * describe : 院校
 */
public class CollegeBean {
    //名称
    private String college_name;
    //拼音首字母
    private String sort;


    /**
     * The only constructor, so every CollegeBean needs both values up front.
     */
    public CollegeBean(String college_name, String sort) {
        this.college_name = college_name;
        this.sort = sort;
    }

    public String getCollege_name() {
        return college_name;
    }

    public String getSort() {
        return sort;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
