/*
 * Wraps the info ad page so list-based callers can take it through the ListResult interface.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Page of info ads from getMoreZixunGuanggao, under the JSON key "list".
 */
public class ExamInfoModel implements ListResult<ExamInfoBean> {
    private List<ExamInfoBean> list;

    @Override
    public List<ExamInfoBean> getList() {
        return list;
    }
}
