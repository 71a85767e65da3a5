/*
 * Declares the two token-only endpoints, index info and timeline, each wrapped in BaseApi and sent
 * only when subscribed.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.IndexInfo;
import com.vallero.data.api.result.TimeLineModel;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IndexService {
    @GET("getIndexInfo2Vr/{token}")
    Flowable<BaseApi<IndexInfo>> getIndexInfo(@Path("token") String token);

    @GET("getTimeline/{token}")
    Flowable<BaseApi<TimeLineModel>> getTimeline(@Path("token") String token);
}
