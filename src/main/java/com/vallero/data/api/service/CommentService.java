/*
 * Reads and posts comments through query and form parameters instead of path segments. A null
 * query value is left out of the URL, while a null key or value in the posted map makes Retrofit
 * reject the request.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.CommentModel;
import com.vallero.data.api.result.PublishCommentResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommentService {

    @GET("zixun/comment")
    Flowable<CommentModel> getComments(@Query("zixun_id") String id, @Query("user_id") String userId,
                                  @Query("pageNo") String pageNo);


    @FormUrlEncoded
    @POST("zixun/comment")
    Flowable<PublishCommentResult> publishComment(@FieldMap Map<String, String> params);

}
