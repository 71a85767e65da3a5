/*
 * Loads an info item's detail, sets a like on a message, and loads an ad item's detail. Every
 * request is keyed by token plus an item id and user id, each in its own encoded path segment.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.api.result.ResStatus;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface InfoDetailService {

    @GET("getInfoDetail/{token}/{id}/{userid}")
    Flowable<BaseApi<InfoDetailModel>> getInfoDetail(@Path("token") String token,
                                                @Path("id") String id,
                                                @Path("userid") String userid);

    /**
     * The like type is its own segment after the user id, and the reply carries only a ResStatus.
     */
    @GET("msgLike/{token}/{msgId}/{userId}/{type}")
    Flowable<BaseApi<ResStatus>> msgLike(@Path("token") String token,
                                                    @Path("msgId") String id,
                                                    @Path("userId") String userid,
                                    @Path("type") String type);

    /**
     * 获取mark对应的广告详情
     */
    @GET("getGGInfoDetail/{token}/{id}/{userid}")
    Flowable<BaseApi<InfoDetailModel>> getGgInfoDetail(@Path("token") String token,
                                                  @Path("id") String id,
                                                  @Path("userid") String userid);
}
