package com.vallero.data.api.service;

import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.BindUserInfo;
import com.vallero.data.api.result.CollegeImgAd;
import com.vallero.data.api.result.LikeListModel;
import com.vallero.data.api.result.MsgModel;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.ResetPwd;
import com.vallero.data.api.result.UserInfo;

import io.reactivex.d_2;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {
    @GET("userLogin/{token}/null/0/{pushCilentid}/{account}/{password}")
    d_2<BaseApi<UserInfo>> login(@Path("token") String token,
                               @Path("pushCilentid") String pushCilentId,
                               @Path("account") String account,
                               @Path("password") String password);

    @GET("regist/{token}/{loginName}/{password}/{type}/{sex}/{birthday}/{address}/{pushCilentid}")
    d_2<BaseApi<UserInfo>> register(@Path("token") String token,
                                  @Path("loginName") String loginName,
                                  @Path("password") String password,
                                  @Path("type") String type,
                                  @Path("sex") String sex,
                                  @Path("birthday") String birthday,
                                  @Path("address") String address,
                                  @Path("pushCilentid") String pushCilentId);
@POST("userDelete/{pushCilentid}/{account}")
d_2<BaseApi<ResStatus>> deleteUser(@Path("pushCilentid") String pushCilentid,
                 @Path("account") String account);

    /**
     * 获取mark对应的轮播图
     */
    @GET("getImgAD/{token}/350")
    d_2<BaseApi<CollegeImgAd>> getImgAd350(@Path("token") String token);

    /**
     * 获取mark对应的轮播图
     */
    @GET("getImgAD/{token}/20201")
    d_2<BaseApi<CollegeImgAd>> getImgAd20201(@Path("token") String token);

    @GET("forgetSMS/{pushClientId}/{phone}")
    d_2<BaseApi<ResStatus>> forgetSms(@Path("pushClientId") String pushClientId,
                                    @Path("phone") String phone);

    @GET("forgetSMSValid/{phone}/{code}")
    d_2<BaseApi<ResStatus>> validateForgetSms(@Path("phone") String phone,
                                            @Path("code") String code);

    @GET("registerSMS/{pushClientId}/{phone}")
    d_2<BaseApi<ResStatus>> registerSms(@Path("pushClientId") String pushClientId,
                                      @Path("phone") String phone);

    @GET("registerSMSValid/{phone}/{code}")
    d_2<BaseApi<ResStatus>> validateRegisterSms(@Path("phone") String phone,
                                              @Path("code") String code);

    @GET("changePwd/{phone}/{pwd}")
    d_2<BaseApi<ResStatus>> changePassword(@Path("phone") String phone,
                                        @Path("pwd") String pwd);

    @GET("getBindStudents/{token}/{userid}")
    d_2<BaseApi<BindUserInfo>> getBindStudents(@Path("token") String token,
                                            @Path("userid") String userid);

    @GET("bindStudent/{token}/{userid}/{card}/{stuNo}/null")
    d_2<BaseApi<ResStatus>> bindStudent(@Path("token") String token,
                                   @Path("userid") String userid,
                                   @Path("card") String card,
                                   @Path("stuNo") String stuNo);

    //解绑
    @GET("unBindStudent/{token}/{id}/{userid}")
    d_2<BaseApi<ResStatus>> unbindStudent(@Path("token") String token,
                                   @Path("id") String id,
                                   @Path("userid") String userid);

    @GET("appoint/{token}/{id}/{type}/{sign}")
    d_2<BaseApi<ResStatus>> appoint(@Path("token") String token,
                                  @Path("id") String id,
                                  @Path("type") String type,
                                  @Path("sign") String sign);

    @GET("advice/{token}/{advice}/{phone}")
    d_2<BaseApi<ResStatus>> submitAdvice(@Path("token") String token,
                                       @Path("advice") String advice,
                                       @Path("phone") String phone);

    @GET("getLikeList/{token}/{userid}")
    d_2<BaseApi<LikeListModel>> getLikeList(@Path("token") String token,
                                                  @Path("userid") String userId);
    @GET("getMsgList/{token}/{pageNo}")
    d_2<BaseApi<MsgModel>> getMsgList(@Path("token") String token,
                                              @Path("pageNo") String pageNo);

    @GET("resetPassword/{token}/{loginName}/{birthday}")
    d_2<BaseApi<ResetPwd>> resetPassword(@Path("token") String token,
                                  @Path("loginName") String loginName,
                                  @Path("birthday") String birthday);

}
