package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.TimeLine;
import com.vallero.data.api.service.IndexService;

import io.reactivex.d_2;

import java.util.List;

public class TimeLineRepository {

   public d_2<List<TimeLine>> getTimeLines(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(IndexService.class)
            .getTimeline(token).b(new UnwrapListFunction())
            .b(io.reactivex.d.a.a());
   }
}
