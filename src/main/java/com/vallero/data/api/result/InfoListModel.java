/*
 * Wraps a list of InfoModel items behind ListResult, where getList returns the same info_list
 * reference, which is null until set.
 */
package com.vallero.data.api.result;

import java.util.List;

public class InfoListModel implements ListResult<InfoModel> {
    private List<InfoModel> info_list;

    public List<InfoModel> getInfo_list() {
        return info_list;
    }

    @Override
    public List<InfoModel> getList() {
        return getInfo_list();
    }

    public void setInfo_list(List<InfoModel> info_list) {
        this.info_list = info_list;
    }
}
