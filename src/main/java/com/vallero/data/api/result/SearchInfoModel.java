/*
 * Wraps SearchInfo items for ListResult. getList delegates to getInfo_list and returns the stored
 * reference, which is null until set.
 */
package com.vallero.data.api.result;

import java.util.List;

public class SearchInfoModel implements ListResult<SearchInfo> {
    private List<SearchInfo> info_list;

    public List<SearchInfo> getInfo_list() {
        return info_list;
    }

    @Override
    public List<SearchInfo> getList() {
        return getInfo_list();
    }


    public void setInfo_list(List<SearchInfo> info_list) {
        this.info_list = info_list;
    }
}
