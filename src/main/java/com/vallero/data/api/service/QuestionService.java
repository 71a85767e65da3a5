/*
 * Declares endpoints for question types, question lists by type, advice submission and an online
 * description, all keyed by token.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.OnlineDescModel;
import com.vallero.data.api.result.QuestionListModel;
import com.vallero.data.api.result.QuestionTypeModel;
import com.vallero.data.api.result.ResStatus;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface QuestionService {
    @GET("getQuestionType/{token}")
    Flowable<BaseApi<QuestionTypeModel>> getQuestionTypes(@Path("token") String token);

    @GET("getQuestionList/{token}/{type}")
    Flowable<BaseApi<QuestionListModel>> getQuestionList(@Path("token") String token,
                                                    @Path("type") String type);

    /**
     * A literal null segment sits between advice and userid. UserService.submitAdvice uses the
     * same advice path with a phone in that slot and no user id.
     */
    @GET("advice/{token}/{advice}/null/{userid}")
    Flowable<BaseApi<ResStatus>> submitAdvice(@Path("token") String token,
                                         @Path("advice") String advice,
                                         @Path("userid") String userid);

    @GET("getOnlineDesc/{token}/{userid}")
    Flowable<BaseApi<OnlineDescModel>> getOnlineDesc(@Path("token") String token,
                                                @Path("userid") String userid);
}
