package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.Msg;
import com.vallero.data.api.service.UserService;

import io.reactivex.d_2;

import java.util.List;

public class MessageRepository {
   public d_2<List<Msg>> getMessages(String type){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(UserService.class)
            .getMsgList(token,type).b(new UnwrapListFunction())
            .b(io.reactivex.d.a.a());
   }
}
