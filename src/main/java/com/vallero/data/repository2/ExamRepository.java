/*
 * Fetches exam scores, exam results and admission lists through InfoService, each as a Flowable
 * subscribed on the io scheduler. Single-object responses are unwrapped with UnwrapResultFunction
 * and the list response with UnwrapListFunction. The two user-specific calls look up the stored
 * user synchronously, on the calling thread, when the Flowable is built.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.AdmInfo;
import com.vallero.data.api.result.ExamRes;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.InfoService;
import com.vallero.data.session.UserSession;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class ExamRepository {
   public Flowable<Map<String,Map<String,String>>> getScoreMap(String region,String year){
      final String token = TokenStore.readToken();
      // The service takes year before region, the reverse of this method's parameter order.
      return ApiClient.getInstance().getRetrofit().create(InfoService.class)
            .getSubjectDetail(token,year,region).map(new UnwrapResultFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   public Flowable<ExamRes> getExam(String paperId, String scene, String subject){
      final String token = TokenStore.readToken();
      UserInfo user = UserSession.getInstance().getDefaultUser();
      // With no stored user, the four-letter text "null" is sent, not a Java null. A stored user
      // with id u1 sends u1.
      String identity = user==null?"null":user.getUserid();
      return ApiClient.getInstance().getRetrofit().create(InfoService.class)
            .getExamResult(token,paperId,scene,subject,identity)
            .map(new UnwrapResultFunction()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   public Flowable<List<AdmInfo>> getAdmInfoList(String batch, String subject, String duration){
      final String token = TokenStore.readToken();
      UserInfo user = UserSession.getInstance().getDefaultUser();
      String identity = user==null?"null":user.getUserid();
      // Argument order differs from the signature: subject goes before batch.
      return ApiClient.getInstance().getRetrofit().create(InfoService.class)
            .getAdmissionList(token,subject,batch,duration,identity)
            .map(new UnwrapListFunction()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }
}
