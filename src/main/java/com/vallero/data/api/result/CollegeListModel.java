/*
 * Wraps a school page so list-based callers can take it through the ListResult interface.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Page of schools from getSchoolList, under the JSON key "list".
 */
public class CollegeListModel implements ListResult<Schools> {
    private List<Schools> list;

    @Override
    public List<Schools> getList() {
        return list;
    }
}
