/*
 * Returns a plain Call, so it works with DataHelper.uploadLog's Retrofit, which has no call
 * adapter; headers and query come from the two maps.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.UploadResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface UploadService {
    @GET("logstat/{token}/{userId}")
    Call<UploadResult> uploadLog(@HeaderMap Map<String, String> headers, @Path("token") String token,
                                @Path("userId") String userId, @QueryMap Map<String, String> maps);
}
