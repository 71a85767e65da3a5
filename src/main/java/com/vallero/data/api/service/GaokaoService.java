package com.vallero.data.api.service;

import com.vallero.data.api.result.GaokaoInfoBean;
import com.vallero.data.api.result.GaokaoTitleBean;

import io.reactivex.d_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GaokaoService {
    @GET("zixunTab/gaokao_express")
    d_2<GaokaoTitleBean> getGaokaoExpress();

    @GET("getInfoList/{token}/{pageNo}/{type}")
    d_2<GaokaoInfoBean> getInfoList(@Path("token") String token, @Path("pageNo") int pageNo, @Path("type") String id);
}
