/*
 * Wraps the account endpoints of UserService as RxJava Flowables: each method builds the service
 * from the shared ApiClient's Retrofit, unwraps the server envelope with UnwrapResultFunction, and
 * subscribes on the io scheduler, so the request runs off the caller's thread. Methods that send a
 * token read it from TokenStore when the method is called, not when the Flowable is subscribed. A
 * token stored between those two moments is therefore not used. register saves the returned user
 * through UserSession before the value reaches the subscriber, so later calls that read the
 * default user see it.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.ResetPwd;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.UserService;
import com.vallero.data.session.UserSession;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

public class AccountRepository {

   public Flowable<ResetPwd> resetPassword(String phone, String password){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(UserService.class)
            .resetPassword(token,phone,password).map(new UnwrapResultFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   public Flowable<UserInfo> register(String phone, String password, String parent,
                                 String schoolT, String schoolS, String stuNo,
                                 String identity){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(UserService.class)
            .register(token,phone,password,parent,schoolT,schoolS,stuNo,identity)
            .map(new UnwrapResultFunction()).doOnNext(new Consumer<UserInfo>() {
         @Override
         public void accept(UserInfo userInfo) throws Exception {
            UserSession session = UserSession.getInstance();
            session.saveUserInfo(userInfo);
         }
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   /**
    * Sends phone and code to registerSms without any token.
    */
   public Flowable<ResStatus> loginByPhone(String phone,String code){
      return ApiClient.getInstance().getRetrofit()
            .create(UserService.class).registerSms(phone,code)
            .map(new UnwrapResultFunction()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   /**
    * Goes to validateRegisterSms, also without a token.
    */
   public Flowable<ResStatus> changePassword(String phone, String code){
      return ApiClient.getInstance().getRetrofit()
            .create(UserService.class).validateRegisterSms(phone,code)
            .map(new UnwrapResultFunction()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   /**
    * source is forwarded unchanged to forgetSms.
    */
   public Flowable<ResStatus> sendSmsCode(String phone,String source){
      return ApiClient.getInstance().getRetrofit()
            .create(UserService.class).forgetSms(phone,source)
            .map(new UnwrapResultFunction()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   /**
    * Checks the code through validateForgetSms.
    */
   public Flowable<ResStatus> verifySmsCode(String phone,String code){
      return ApiClient.getInstance().getRetrofit()
            .create(UserService.class).validateForgetSms(phone,code)
            .map(new UnwrapResultFunction()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   /**
    * Routes through the service's changePassword endpoint with only phone and code.
    */
   public Flowable<ResStatus> bindPhone(String phone,String code){
      return ApiClient.getInstance().getRetrofit()
            .create(UserService.class).changePassword(phone,code)
            .map(new UnwrapResultFunction()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }
}
