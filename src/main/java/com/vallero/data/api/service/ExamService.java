/*
 * Declares endpoints to list exam types, fetch the form for one type and post answers for a type.
 * The first returns a plain Call; the other two return Flowables.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.ConsultCode;
import com.vallero.data.api.result.ConsultResult;
import com.vallero.data.api.result.ScoreResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExamService {

    /**
     * A null genre is left out of the query string rather than sent.
     */
    @GET("getExamTypeList/{token}/{userid}")
    Call<ConsultCode> getExamTypeList(@Path("token") String token,
                                     @Path("userid") String userid,
                                     @Query("genre") String genre
    );

    @GET("getExamForm/{token}/{userid}/{typeId}")
    Flowable<ConsultResult> getExamForm(@Path("token") String token,
                                 @Path("userid") String userid,
                                 @Path("typeId") String typeId);

    /**
     * Argument order does not matter to Retrofit, so typeId still fills the path after the form
     * map. Each map entry becomes one form field, and null keys or values are rejected.
     */
    @FormUrlEncoded
    @POST("getExamResult/{token}/{userid}/{typeId}")
    Flowable<ScoreResult> postExamResult(@Path("token") String token, @Path("userid") String userid,
                                    @FieldMap Map<String, String> params,@Path("typeId") String typeId);

}
