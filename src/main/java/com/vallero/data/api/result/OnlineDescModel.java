/*
 * Wraps OnlineDesc records for ListResult; getList returns the stored reference, which is null
 * until setList runs.
 */
package com.vallero.data.api.result;

import java.util.List;

public class OnlineDescModel implements ListResult<OnlineDesc> {
    private List<OnlineDesc> list;

    @Override
    public List<OnlineDesc> getList() {
        return list;
    }

    public void setList(List<OnlineDesc> list) {
        this.list = list;
    }
}
