/*
 * Fetches one LunchModel from ConfigService.getWechatIndexImg with the stored token, unwraps the
 * envelope with UnwrapResultFunction, and subscribes on the io scheduler so the request runs off
 * the calling thread.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.LunchModel;
import com.vallero.data.api.service.ConfigService;

import io.reactivex.Flowable;

public class LunchRepository {

   public Flowable<LunchModel> getLunchMenu(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(ConfigService.class)
            .getWechatIndexImg(token).map(new UnwrapResultFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }
}
