/*
 * Fetches the message list of one type from UserService.getMsgList, sending the token read when
 * the method is called. The envelope is unwrapped as a list, and the request runs on the io
 * scheduler.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.Msg;
import com.vallero.data.api.service.UserService;

import io.reactivex.Flowable;

import java.util.List;

public class MessageRepository {
   public Flowable<List<Msg>> getMessages(String type){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(UserService.class)
            .getMsgList(token,type).map(new UnwrapListFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }
}
