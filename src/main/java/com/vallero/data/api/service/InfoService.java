/*
 * Declares the token-keyed info endpoints: access token, paged lists, VR and ad listings, subject
 * detail, search, exam results and admission lists. All except getAccessTokenCall return Flowables
 * that need an RxJava 2 call adapter. Every path value is percent-encoded, so a value containing a
 * slash still fills one segment.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.AdmRes;
import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.CollegeEyeModel;
import com.vallero.data.api.result.ExamInfoModel;
import com.vallero.data.api.result.ExamRes;
import com.vallero.data.api.result.InfoListModel;
import com.vallero.data.api.result.InfoSpecialList;
import com.vallero.data.api.result.SearchInfoModel;
import com.vallero.data.api.result.TokenModel;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface InfoService {

    @GET("getAccessToken/{token}")
    Flowable<BaseApi<TokenModel>> getAccessToken(@Path("token") String token);

    @GET("getMoreVr/{token}/{pageNo}")
    Flowable<BaseApi<CollegeEyeModel>> getMoreVr(@Path("token") String token, @Path("pageNo") int pageNo);

    @GET("getInfoList/{token}/{pageno}/{type}")
    Flowable<BaseApi<InfoListModel>> getInfoListByPage(@Path("token") String token,
                                                  @Path("pageno") int pageno,
                                                  @Path("type") String type);

    /**
     * Binding follows the annotations, not the parameter names. The int argument fills {pageNo}
     * and the first String fills {subjected}, so (t, 2, "7", "a") requests
     * getInfoListBySubject/t/2/7/a.
     */
    @GET("getInfoListBySubject/{token}/{pageNo}/{subjected}/{id}")
    Flowable<BaseApi<InfoSpecialList>> getInfoListBySubject(@Path("token") String token,
                                                @Path("pageNo") int Subjected,
                                                @Path("subjected") String pageNo,
                                                @Path("id") String id);


    @GET("getMoreZixunGuanggao/{token}/{type}/{pageNo}")
    Flowable<BaseApi<ExamInfoModel>> getMoreZixunGuanggao(@Path("token") String token,
                                                     @Path("type") String type,
                                                     @Path("pageNo") int pageNo);

    /**
     * The data is a JSON object of objects, read by Gson into a two-level map of strings.
     */
    @GET("getSubjectDetail/{token}/{stuNo}/{carNo}")
    Flowable<BaseApi<Map<String, Map<String, String>>>> getSubjectDetail(
            @Path("token") String token,
            @Path("stuNo") String stuNo,
            @Path("carNo") String carNo);


    /**
     * Card number comes before student number here, the reverse of getAdmissionList. Swapped
     * arguments land in the other segment without any error.
     */
    @GET("getExamResult/{token}/{carNo}/{stuNo}/{examNo}/{userId}")
    Flowable<BaseApi<ExamRes>> getExamResult(@Path("token") String token,
                                        @Path("carNo") String carNo,
                                        @Path("stuNo") String stuNo,
                                        @Path("examNo") String examNo,
                                        @Path("userId") String userId);

    /**
     * A plain Call for the same request as getAccessToken, which can be run with execute() or
     * enqueue() without RxJava.
     */
    @GET("getAccessToken/{token}")
    Call<BaseApi<TokenModel>> getAccessTokenCall(@Path("token") String token);


    /**
     * The search key is one segment, so spaces and slashes in it are percent-encoded.
     */
    @GET("searchHome/{token}/{pageNo}/{key}")
    Flowable<BaseApi<SearchInfoModel>> searchHome(@Path("token") String token,
                                             @Path("pageNo") int pageno,
                                             @Path("key") String key);

    @GET("getAdmissionList/{token}/{stuNo}/{carNo}/{examNo}/{userId}")
    Flowable<BaseApi<AdmRes>> getAdmissionList(@Path("token") String token,
                                          @Path("stuNo") String stuNo,
                                          @Path("carNo") String carNo,
                                          @Path("examNo") String examNo,
                                          @Path("userId") String userId);
}
