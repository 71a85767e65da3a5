/*
 * Binds a student number and exam value to the signed-in user through UserService.bindStudent,
 * returning the unwrapped status on the io scheduler.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.service.UserService;
import com.vallero.data.session.UserSession;

import io.reactivex.Flowable;

public class ProfileRepository {

   public Flowable<ResStatus> updateProfile(String stuNo, String exam){
      final String token = TokenStore.readToken();
      // Read on the calling thread without a null check. With no stored user, this throws before
      // any Flowable exists.
      String identity = UserSession.getInstance().getDefaultUser().getUserid();

      return ApiClient.getInstance().getRetrofit().create(UserService.class)
            .bindStudent(token,identity,stuNo,exam).map(new UnwrapResultFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }
}
