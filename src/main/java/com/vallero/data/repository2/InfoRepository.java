/*
 * Wraps five paged read-only queries on the info service. Each reads the token at call time, turns
 * the response into a list or a single object and subscribes on the io scheduler. Nothing is
 * cached.
 */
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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

import java.util.List;

public class InfoRepository {

    /**
     * The page number is passed straight through; any paging base or bounds are left to the
     * service.
     */
    public Flowable<List<CollegeEye>> getCollegeEyes(int page) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(InfoService.class)
                .getMoreVr(token, page)
                .map(new UnwrapListFunction<CollegeEye>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The type string is forwarded unchanged after the page.
     */
    public Flowable<List<InfoModel>> getInfoModels(int page, String type) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance()
                .getRetrofit()
                .create(InfoService.class)
                .getInfoListByPage(token, page, type)
                .map(new UnwrapListFunction<InfoModel>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the list queries, this one emits a single InfoSpecialList object.
     */
    public Flowable<InfoSpecialList> getSpecialList(int page, String status, String type) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(InfoService.class)
                .getInfoListBySubject(token, page, status, type)
                .map(new UnwrapResultFunction<InfoSpecialList>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Searches by name; as in the other methods here, a new service proxy is created on every
     * call.
     */
    public Flowable<List<SearchInfo>> getSearchInfo(int page, String name) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance()
                .getRetrofit()
                .create(InfoService.class)
                .searchHome(token, page, name)
                .map(new UnwrapListFunction<SearchInfo>())
                .subscribeOn(Schedulers.io());
    }

    public Flowable<List<ExamInfoBean>> getExamInfo(int page, String status) {
        String token = TokenStore.readToken();
        // The service expects the status before the page here, the reverse of this method's
        // parameters.
        return ApiClient.getInstance().getRetrofit().create(InfoService.class)
                .getMoreZixunGuanggao(token, status, page)
                .map(new UnwrapListFunction<ExamInfoBean>())
                .subscribeOn(Schedulers.io());
    }

}
