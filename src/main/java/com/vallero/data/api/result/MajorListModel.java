/*
 * Wraps Major items for ListResult; getList returns the stored list, which is null until setList
 * runs.
 */
package com.vallero.data.api.result;

import java.util.List;

public class MajorListModel implements ListResult<Major> {
    private List<Major> list;

    @Override
    public List<Major> getList() {
        return list;
    }

    public void setList(List<Major> list) {
        this.list = list;
    }
}
