/*
 * Loads home-screen banner lists and handles login and a status upload through UserService,
 * returning io-scheduled Flowables. Banner lists go through UnwrapListFunction and single results
 * through UnwrapResultFunction. A successful login stores the user in UserSession before the
 * subscriber sees it, and later calls that read the default user depend on this.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.UserService;
import com.vallero.data.session.UserSession;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.List;

public class HomeRepository {

   public Flowable<List<BannerAdsBean>> getBannerAds(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(UserService.class)
            .getImgAd350(token).map(new UnwrapListFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   public Flowable<ResStatus> uploadStatus(String status){
      // The stored user is read on the calling thread with no null check. A signed-in user must
      // exist before this is called, or building the request throws NullPointerException.
      UserInfo user = UserSession.getInstance().getDefaultUser();
      return ApiClient.getInstance().getRetrofit().create(UserService.class)
            .deleteUser(status,user.getUserid()).map(new UnwrapResultFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   public Flowable<UserInfo> login(String phone,String pass,String adi){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(UserService.class)
            .login(token,phone,pass,adi).map(new UnwrapResultFunction())
            .doOnNext(new Consumer<UserInfo>() {
         @Override
         public void accept(UserInfo userInfo) throws Exception {
            UserSession.getInstance().saveUserInfo(userInfo);
         }
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   /**
    * Same shape as getBannerAds, but calls getImgAd20201 instead of getImgAd350.
    */
   public Flowable<List<BannerAdsBean>> getBanners(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(UserService.class)
            .getImgAd20201(token).map(new UnwrapListFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }
}
