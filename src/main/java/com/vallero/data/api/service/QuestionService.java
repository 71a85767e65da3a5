package com.vallero.data.api.service;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.OnlineDescModel;
import com.vallero.data.api.result.QuestionListModel;
import com.vallero.data.api.result.QuestionTypeModel;
import com.vallero.data.api.result.ResStatus;

import io.reactivex.d_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface QuestionService {
    @GET("getQuestionType/{token}")
    d_2<BaseApi<QuestionTypeModel>> getQuestionTypes(@Path("token") String token);

    @GET("getQuestionList/{token}/{type}")
    d_2<BaseApi<QuestionListModel>> getQuestionList(@Path("token") String token,
                                                    @Path("type") String type);

    @GET("advice/{token}/{advice}/null/{userid}")
    d_2<BaseApi<ResStatus>> submitAdvice(@Path("token") String token,
                                         @Path("advice") String advice,
                                         @Path("userid") String userid);

    @GET("getOnlineDesc/{token}/{userid}")
    d_2<BaseApi<OnlineDescModel>> getOnlineDesc(@Path("token") String token,
                                                @Path("userid") String userid);
}
