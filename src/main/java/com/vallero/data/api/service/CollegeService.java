/*
 * Declares endpoints for college listings, name search and image ads. Each returns a Flowable that
 * needs an RxJava 2 call adapter on its Retrofit and sends nothing until subscribed. Every path
 * value is percent-encoded into exactly one segment.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.CollegeImgAd;
import com.vallero.data.api.result.CollegeListModel;
import com.vallero.data.api.result.CollegeModel;
import com.vallero.data.api.result.CollegeSearchModel;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CollegeService {
    /**
     * The trailing 128 is a fixed segment, so callers supply only the token.
     */
    @GET("getImgAD/{token}/128")
    Flowable<BaseApi<CollegeImgAd>> getCollegeImgAd(@Path("token") String token);

    @GET("getMoreDxtjCollege/{token}/{pageNo}")
    Flowable<BaseApi<CollegeModel>> getMoreDxtjColleges(@Path("token") String token, @Path("pageNo") int pageNo);

    @GET("getSchoolList/{token}/{pageno}/{dist}")
    Flowable<BaseApi<CollegeListModel>> getSchoolList(@Path("token") String token,
                                               @Path("pageno") int pageno,
                                               @Path("dist") String distId);

    /**
     * The name segment is filled from the collegeId argument.
     */
    @GET("getCollegeByName/{token}/{name}")
    Flowable<BaseApi<CollegeSearchModel>> getCollegeByName(@Path("token") String token,
                                               @Path("name") String collegeId);

    @GET("getCollegeByAD/{token}/129")
    Flowable<BaseApi<CollegeModel>> getCollegeByAd(@Path("token") String accessToken);

}
