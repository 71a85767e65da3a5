package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.CollegeEye;
import com.vallero.data.api.result.ExamInfoBean;
import com.vallero.data.api.result.InfoModel;
import com.vallero.data.api.result.InfoSpecialList;
import com.vallero.data.api.result.SearchInfo;
import com.vallero.data.api.service.InfoService;

import io.reactivex.d.a;
import io.reactivex.d_2;

import java.util.List;

/**
 * Stateless; every call reads the token fresh and looks up InfoService.
 */
public class InfoRepository {

    /**
     * page is passed through as given; no lower bound is checked here.
     */
    public d_2<List<CollegeEye>> getCollegeEyes(int page) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(InfoService.class)
                .getMoreVr(token, page)
                .b(new UnwrapListFunction<CollegeEye>())
                .b(a.a());
    }

    public d_2<List<InfoModel>> getInfoModels(int page, String type) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance()
                .getRetrofit()
                .a(InfoService.class)
                .getInfoListByPage(token, page, type)
                .b(new UnwrapListFunction<InfoModel>())
                .b(a.a());
    }

    /**
     * Unlike the other calls here, this unwraps a single InfoSpecialList result rather than a
     * list.
     */
    public d_2<InfoSpecialList> getSpecialList(int page, String status, String type) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(InfoService.class)
                .getInfoListBySubject(token, page, status, type)
                .b(new UnwrapResultFunction<InfoSpecialList>())
                .b(a.a());
    }

    /**
     * name is sent unchanged; no trimming or empty check is made.
     */
    public d_2<List<SearchInfo>> getSearchInfo(int page, String name) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance()
                .getRetrofit()
                .a(InfoService.class)
                .searchHome(token, page, name)
                .b(new UnwrapListFunction<SearchInfo>())
                .b(a.a());
    }

    /**
     * The service takes status before page, so the argument order differs from this signature.
     */
    public d_2<List<ExamInfoBean>> getExamInfo(int page, String status) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(InfoService.class)
                .getMoreZixunGuanggao(token, status, page)
                .b(new UnwrapListFunction<ExamInfoBean>())
                .b(a.a());
    }

}
