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

import io.reactivex.b.e;
import io.reactivex.d_2;

import java.util.List;

public class HomeRepository {

   public d_2<List<BannerAdsBean>> getBannerAds(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(UserService.class)
            .getImgAd350(token).b(new UnwrapListFunction())
            .b(io.reactivex.d.a.a());
   }

   public d_2<ResStatus> uploadStatus(String status){
      UserInfo user = UserSession.getInstance().getDefaultUser();
      return ApiClient.getInstance().getRetrofit().a(UserService.class)
            .deleteUser(status,user.getUserid()).b(new UnwrapResultFunction())
            .b(io.reactivex.d.a.a());
   }

   public d_2<UserInfo> login(String phone,String pass,String adi){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(UserService.class)
            .login(token,phone,pass,adi).b(new UnwrapResultFunction())
            .a(new e<UserInfo>() {
         @Override
         public void a(UserInfo userInfo) throws Exception {
            UserSession.getInstance().saveUserInfo(userInfo);
         }
      }).b(io.reactivex.d.a.a());
   }

   public d_2<List<BannerAdsBean>> getBanners(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(UserService.class)
            .getImgAd20201(token).b(new UnwrapListFunction())
            .b(io.reactivex.d.a.a());
   }
}
