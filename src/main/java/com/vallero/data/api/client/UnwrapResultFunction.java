/*
 * Maps a BaseApi reply to its result value, or fails the stream with ResultException carrying the
 * server's code and message.
 */
package com.vallero.data.api.client;

import com.vallero.data.api.result.BaseApi;

import io.reactivex.functions.Function;

public class UnwrapResultFunction<T> implements Function<BaseApi<T>,T> {
    @Override
    public T apply(BaseApi<T> tBaseApi) throws Exception {
        if(!tBaseApi.getResult_code().equals("200")) {
            // Only the exact text "200" passes; a null code throws NullPointerException on the
            // equals call.
            throw new ResultException(Integer.valueOf(tBaseApi.getResult_code()),tBaseApi.getResult_msg());
        }
        // RxJava 2 does not allow a null from a mapping function, so a reply with a null result
        // fails the stream with NullPointerException.
        return tBaseApi.getResult();
    }
}
