/*
 * Wraps College items for ListResult. getList delegates to getClg_list and returns the stored
 * reference, or null if none was set.
 */
package com.vallero.data.api.result;

import java.util.List;

public class RecommendColleges implements ListResult<College> {

    private List<College> clg_list;

    public List<College> getClg_list() {
        return clg_list;
    }

    @Override
    public List<College> getList() {
        return getClg_list();
    }

    public void setClg_list(List<College> clg_list) {
        this.clg_list = clg_list;
    }

}
