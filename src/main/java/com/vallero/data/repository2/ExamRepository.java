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

import io.reactivex.d_2;

import java.util.List;
import java.util.Map;

public class ExamRepository {
   public d_2<Map<String,Map<String,String>>> getScoreMap(String region,String year){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(InfoService.class)
            .getSubjectDetail(token,year,region).b(new UnwrapResultFunction())
            .b(io.reactivex.d.a.a());
   }

   public d_2<ExamRes> getExam(String paperId, String scene, String subject){
      final String token = TokenStore.readToken();
      UserInfo user = UserSession.getInstance().getDefaultUser();
      String identity = user==null?"null":user.getUserid();
      return ApiClient.getInstance().getRetrofit().a(InfoService.class)
            .getExamResult(token,paperId,scene,subject,identity)
            .b(new UnwrapResultFunction()).b(io.reactivex.d.a.a());
   }

   public d_2<List<AdmInfo>> getAdmInfoList(String batch, String subject, String duration){
      final String token = TokenStore.readToken();
      UserInfo user = UserSession.getInstance().getDefaultUser();
      String identity = user==null?"null":user.getUserid();
      return ApiClient.getInstance().getRetrofit().a(InfoService.class)
            .getAdmissionList(token,subject,batch,duration,identity)
            .b(new UnwrapListFunction()).b(io.reactivex.d.a.a());
   }
}
