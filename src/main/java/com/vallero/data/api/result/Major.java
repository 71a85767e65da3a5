/*
 * One row of the major recommendation, pairing a major with a college that offers it; sort arrives
 * as text.
 */
package com.vallero.data.api.result;

/**
 * One (major, college) pair of getRecommandMajor; rows come sorted by major name.
 */
public class Major {
    private String major_name;
    private String college_name;
    private String sort;

    public String getCollege_name() {
        return college_name;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getSort() {
        return sort;
    }
}
