/*
 * Declares token-keyed endpoints for configuration, version checks, the launch image, ads, and
 * four exam or admission URL lists. All return Flowables that need an RxJava 2 call adapter and
 * send nothing until subscribed.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.AdsResBean;
import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.BaseApiList;
import com.vallero.data.api.result.ConfigModel;
import com.vallero.data.api.result.ExamUrlBean;
import com.vallero.data.api.result.LunchModel;
import com.vallero.data.api.result.UpdateModel;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigService {
    @GET("getCfg/{token}")
    Flowable<BaseApi<ConfigModel>> getConfig(@Path("token") String token);

    /**
     * The int version is written in plain decimal, so 12 produces getNewVersion/<token>/12.
     */
    @GET("getNewVersion/{token}/{currVer}")
    Flowable<BaseApi<UpdateModel>> getNewVersion(@Path("token") String token, @Path("currVer") int ver);

    @GET("getScoreRecommendAds/{token}/{stuNo}/{carNo}")
    Flowable<BaseApi<AdsResBean>> getScoreRecommendAds(@Path("token") String token, @Path("stuNo") String stuNo,
                                                  @Path("carNo") String carNo);
    /**
     * The trailing slash stays in the request URL, after the token segment.
     */
    @GET("getAssistantAds/{token}/")
    Flowable<BaseApi<AdsBean>> getAssistantAds(@Path("token") String token);

    @GET("getWechartIndexImg/{token}")
    Flowable<BaseApi<LunchModel>> getWechatIndexImg(@Path("token") String token);

    @GET("getScoreQueryAds/{token}")
    Flowable<BaseApi<AdsBean>> getScoreQueryAds(@Path("token") String accessToken);

    /**
     * This list and the three below use BaseApiList rather than BaseApi, and all share ExamUrlBean
     * items.
     */
    @GET("getExamUrl/{token}")
    Flowable<BaseApiList<ExamUrlBean>> getExamUrl(@Path("token") String token);

    @GET("getOtherExamUrl/{token}")
    Flowable<BaseApiList<ExamUrlBean>> getOtherExamUrl(@Path("token") String token);

    @GET("getAdmissionsUrl/{token}")
    Flowable<BaseApiList<ExamUrlBean>> getAdmissionsUrl(@Path("token") String token);

    @GET("getOtherAdmissionsUrl/{token}")
    Flowable<BaseApiList<ExamUrlBean>> getOtherAdmissionsUrl(@Path("token") String token);

}
