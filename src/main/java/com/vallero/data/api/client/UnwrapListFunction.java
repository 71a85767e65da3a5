/*
 * Maps a BaseApi whose result implements ListResult to the plain list through getList, so one
 * function serves AdmRes, CollegeModel and the other list wrappers.
 */
package com.vallero.data.api.client;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.ListResult;

import io.reactivex.functions.Function;

import java.util.List;

public class UnwrapListFunction<V> implements Function<BaseApi<? extends ListResult<V>>, List<V>> {

    @Override
    public List<V> apply(BaseApi<? extends ListResult<V>> tBaseApi) throws Exception {
        // The code is compared as text, so only exactly "200" passes. A failing code must also
        // parse as an int to build the ResultException.
        if(!tBaseApi.getResult_code().equals("200")) {
            throw new ResultException(Integer.valueOf(tBaseApi.getResult_code()),tBaseApi.getResult_msg());
        }
        // A null result throws NullPointerException here, and RxJava 2 also rejects a null list
        // returned from getList.
        return tBaseApi.getResult().getList();
    }
}
