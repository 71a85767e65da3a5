package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.service.UserService;
import com.vallero.data.session.UserSession;

import io.reactivex.d_2;

public class ProfileRepository {

   public d_2<ResStatus> updateProfile(String stuNo, String exam){
      final String token = TokenStore.readToken();
      String identity = UserSession.getInstance().getDefaultUser().getUserid();

      return ApiClient.getInstance().getRetrofit().a(UserService.class)
            .bindStudent(token,identity,stuNo,exam).b(new UnwrapResultFunction())
            .b(io.reactivex.d.a.a());
   }
}
