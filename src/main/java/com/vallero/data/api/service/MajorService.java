/*
 * Declares college recommendation, score analysis and major recommendation endpoints. The first
 * two take the same nine path values in the same order and differ only in endpoint name and result
 * meaning.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.MajorListModel;
import com.vallero.data.api.result.RecommendColleges;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MajorService {
    /**
     * All nine segments are positional, and each value must be non-null. An empty string leaves
     * two slashes in a row instead of dropping the segment.
     */
    @GET("getRecommendColleges/{token}/{score}/{ext}/{type}/{year}/{batch}/{region}/{clgname}/{userId}")
    Flowable<BaseApi<RecommendColleges>> getRecommendColleges(
            @Path("token") String token,
            @Path("score") String score,
            @Path("ext") String ext,
            @Path("type") String type,
            @Path("year") String year,
            @Path("batch") String batch,
            @Path("region") String region,
            @Path("clgname") String clgname,
            @Path("userId") String userId
    );

    @GET("getScoreAnalysis/{token}/{score}/{ext}/{type}/{year}/{batch}/{region}/{clgname}/{userId}")
    Flowable<BaseApi<RecommendColleges>> getScoreAnalysis(
            @Path("token") String token,
            @Path("score") String score,
            @Path("ext") String ext,
            @Path("type") String type,
            @Path("year") String year,
            @Path("batch") String batch,
            @Path("region") String region,
            @Path("clgname") String clgname,
            @Path("userId") String userId
    );

    /**
     * The endpoint is spelled getRecommandMajor, and majorname and type each fill one encoded
     * segment.
     */
    @GET("getRecommandMajor/{token}/{majorname}/{type}")
    Flowable<BaseApi<MajorListModel>> getRecommendMajor(@Path("token") String token,
                                                   @Path("majorname") String majorname,
                                                   @Path("type") String type);

}
