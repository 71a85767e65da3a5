/*
 * Fetches the gaokao express tab and paged info lists. Responses here are not wrapped in BaseApi,
 * unlike InfoService's request to the same getInfoList path.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.GaokaoInfoBean;
import com.vallero.data.api.result.GaokaoTitle;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GaokaoService {
    @GET("zixunTab/gaokao_express")
    Flowable<GaokaoTitle> getGaokaoExpress();

    @GET("getInfoList/{token}/{pageNo}/{type}")
    Flowable<GaokaoInfoBean> getInfoList(@Path("token") String token, @Path("pageNo") int pageNo, @Path("type") String id);
}
