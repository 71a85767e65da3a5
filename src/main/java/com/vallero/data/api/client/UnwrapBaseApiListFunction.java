/*
 * An RxJava mapping step that turns a BaseApiList reply into its result list, or fails the stream
 * with ResultException when result_code is anything but "200".
 */
package com.vallero.data.api.client;

import com.vallero.data.api.result.BaseApiList;

import io.reactivex.functions.Function;

import java.util.List;

public class UnwrapBaseApiListFunction<T> implements Function<BaseApiList<T>,List<T>> {
    @Override
    public List<T> apply(BaseApiList<T> tBaseApiList) throws Exception {
        if(!tBaseApiList.getResult_code().equals("200")) {
            // A code that is not numeric makes Integer.valueOf throw NumberFormatException, which
            // fails the stream instead of a ResultException; a null code throws
            // NullPointerException at the equals check above.
            throw new ResultException(Integer.valueOf(tBaseApiList.getResult_code()),tBaseApiList.getResult_msg());
        }
        return tBaseApiList.getResult();
    }
}
