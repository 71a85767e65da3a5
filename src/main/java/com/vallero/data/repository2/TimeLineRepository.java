/*
 * Fetches the timeline list from IndexService with the currently stored token, unwraps the server
 * envelope into a List of TimeLine, and runs the request on the io scheduler once subscribed.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.TimeLine;
import com.vallero.data.api.service.IndexService;

import io.reactivex.Flowable;

import java.util.List;

public class TimeLineRepository {

   public Flowable<List<TimeLine>> getTimeLines(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(IndexService.class)
            .getTimeline(token).map(new UnwrapListFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }
}
