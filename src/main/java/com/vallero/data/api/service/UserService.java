/*
 * Declares account endpoints: login, registration, deletion, SMS codes, password changes, student
 * binding, appointments, advice, likes, messages and two image-ad lists. Every value, including
 * account names, passwords and phone numbers, travels as a percent-encoded path segment, so none
 * may be null. All return Flowables that need an RxJava 2 call adapter and send nothing until
 * subscribed.
 */
package com.vallero.data.api.service;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.BindUserInfo;
import com.vallero.data.api.result.CollegeImgAd;
import com.vallero.data.api.result.LikeListModel;
import com.vallero.data.api.result.MsgModel;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.ResetPwd;
import com.vallero.data.api.result.UserInfo;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {
    /**
     * The null and 0 segments are fixed text between the token and the push client id.
     */
    @GET("userLogin/{token}/null/0/{pushCilentid}/{account}/{password}")
    Flowable<BaseApi<UserInfo>> login(@Path("token") String token,
                               @Path("pushCilentid") String pushCilentId,
                               @Path("account") String account,
                               @Path("password") String password);

    /**
     * Eight values fill eight segments in this order. A birthday or address containing a slash is
     * encoded and still takes one segment.
     */
    @GET("regist/{token}/{loginName}/{password}/{type}/{sex}/{birthday}/{address}/{pushCilentid}")
    Flowable<BaseApi<UserInfo>> register(@Path("token") String token,
                                  @Path("loginName") String loginName,
                                  @Path("password") String password,
                                  @Path("type") String type,
                                  @Path("sex") String sex,
                                  @Path("birthday") String birthday,
                                  @Path("address") String address,
                                  @Path("pushCilentid") String pushCilentId);
/**
 * With no body parameter, Retrofit sends an empty POST body, and both values go in the path. No
 * token is sent.
 */
@POST("userDelete/{pushCilentid}/{account}")
Flowable<BaseApi<ResStatus>> deleteUser(@Path("pushCilentid") String pushCilentid,
                 @Path("account") String account);

    /**
     * 获取mark对应的轮播图
     */
    @GET("getImgAD/{token}/350")
    Flowable<BaseApi<CollegeImgAd>> getImgAd350(@Path("token") String token);

    /**
     * 获取mark对应的轮播图
     */
    @GET("getImgAD/{token}/20201")
    Flowable<BaseApi<CollegeImgAd>> getImgAd20201(@Path("token") String token);

    /**
     * Both SMS senders take the push client id first and the phone second, while both validators
     * take the phone first and the code second.
     */
    @GET("forgetSMS/{pushClientId}/{phone}")
    Flowable<BaseApi<ResStatus>> forgetSms(@Path("pushClientId") String pushClientId,
                                    @Path("phone") String phone);

    @GET("forgetSMSValid/{phone}/{code}")
    Flowable<BaseApi<ResStatus>> validateForgetSms(@Path("phone") String phone,
                                            @Path("code") String code);

    @GET("registerSMS/{pushClientId}/{phone}")
    Flowable<BaseApi<ResStatus>> registerSms(@Path("pushClientId") String pushClientId,
                                      @Path("phone") String phone);

    @GET("registerSMSValid/{phone}/{code}")
    Flowable<BaseApi<ResStatus>> validateRegisterSms(@Path("phone") String phone,
                                              @Path("code") String code);

    /**
     * Keyed by phone and new password alone, with no token or user id.
     */
    @GET("changePwd/{phone}/{pwd}")
    Flowable<BaseApi<ResStatus>> changePassword(@Path("phone") String phone,
                                        @Path("pwd") String pwd);

    @GET("getBindStudents/{token}/{userid}")
    Flowable<BaseApi<BindUserInfo>> getBindStudents(@Path("token") String token,
                                            @Path("userid") String userid);

    /**
     * A fixed null segment follows the student number.
     */
    @GET("bindStudent/{token}/{userid}/{card}/{stuNo}/null")
    Flowable<BaseApi<ResStatus>> bindStudent(@Path("token") String token,
                                   @Path("userid") String userid,
                                   @Path("card") String card,
                                   @Path("stuNo") String stuNo);

    //解绑
    @GET("unBindStudent/{token}/{id}/{userid}")
    Flowable<BaseApi<ResStatus>> unbindStudent(@Path("token") String token,
                                   @Path("id") String id,
                                   @Path("userid") String userid);

    @GET("appoint/{token}/{id}/{type}/{sign}")
    Flowable<BaseApi<ResStatus>> appoint(@Path("token") String token,
                                  @Path("id") String id,
                                  @Path("type") String type,
                                  @Path("sign") String sign);

    /**
     * Three segments after advice, where QuestionService.submitAdvice sends four.
     */
    @GET("advice/{token}/{advice}/{phone}")
    Flowable<BaseApi<ResStatus>> submitAdvice(@Path("token") String token,
                                       @Path("advice") String advice,
                                       @Path("phone") String phone);

    @GET("getLikeList/{token}/{userid}")
    Flowable<BaseApi<LikeListModel>> getLikeList(@Path("token") String token,
                                                  @Path("userid") String userId);
    /**
     * pageNo is a String here, so callers format the page number themselves.
     */
    @GET("getMsgList/{token}/{pageNo}")
    Flowable<BaseApi<MsgModel>> getMsgList(@Path("token") String token,
                                              @Path("pageNo") String pageNo);

    /**
     * Identifies the account by loginName and birthday instead of a phone or SMS code.
     */
    @GET("resetPassword/{token}/{loginName}/{birthday}")
    Flowable<BaseApi<ResetPwd>> resetPassword(@Path("token") String token,
                                  @Path("loginName") String loginName,
                                  @Path("birthday") String birthday);

}
