package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.ResetPwd;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.UserService;
import com.vallero.data.session.UserSession;

import io.reactivex.b.e;
import io.reactivex.d_2;

public class AccountRepository {

   public d_2<ResetPwd> resetPassword(String phone, String password){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(UserService.class)
            .resetPassword(token,phone,password).b(new UnwrapResultFunction())
            .b(io.reactivex.d.a.a());
   }

   public d_2<UserInfo> register(String phone, String password, String parent,
                                 String schoolT, String schoolS, String stuNo,
                                 String identity){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(UserService.class)
            .register(token,phone,password,parent,schoolT,schoolS,stuNo,identity)
            .b(new UnwrapResultFunction()).a(new e<UserInfo>() {
         @Override
         public void a(UserInfo userInfo) throws Exception {
            UserSession session = UserSession.getInstance();
            session.saveUserInfo(userInfo);
         }
      }).b(io.reactivex.d.a.a());
   }

   public d_2<ResStatus> loginByPhone(String phone,String code){
      return ApiClient.getInstance().getRetrofit()
            .a(UserService.class).registerSms(phone,code)
            .b(new UnwrapResultFunction()).b(io.reactivex.d.a.a());
   }

   public d_2<ResStatus> changePassword(String phone, String code){
      return ApiClient.getInstance().getRetrofit()
            .a(UserService.class).validateRegisterSms(phone,code)
            .b(new UnwrapResultFunction()).b(io.reactivex.d.a.a());
   }

   public d_2<ResStatus> sendSmsCode(String phone,String source){
      return ApiClient.getInstance().getRetrofit()
            .a(UserService.class).forgetSms(phone,source)
            .b(new UnwrapResultFunction()).b(io.reactivex.d.a.a());
   }

   public d_2<ResStatus> verifySmsCode(String phone,String code){
      return ApiClient.getInstance().getRetrofit()
            .a(UserService.class).validateForgetSms(phone,code)
            .b(new UnwrapResultFunction()).b(io.reactivex.d.a.a());
   }

   public d_2<ResStatus> bindPhone(String phone,String code){
      return ApiClient.getInstance().getRetrofit()
            .a(UserService.class).changePassword(phone,code)
            .b(new UnwrapResultFunction()).b(io.reactivex.d.a.a());
   }
}
