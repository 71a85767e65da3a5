package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.LunchModel;
import com.vallero.data.api.service.ConfigService;

import io.reactivex.d_2;

public class LunchRepository {

   public d_2<LunchModel> getLunchMenu(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(ConfigService.class)
            .getWechatIndexImg(token).b(new UnwrapResultFunction())
            .b(io.reactivex.d.a.a());
   }
}
