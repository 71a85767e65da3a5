package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.InfoDetailService;
import com.vallero.data.session.UserSession;

import io.reactivex.b.e;
import io.reactivex.d.a;
import io.reactivex.d_2;
import io.realm.l;

/**
 * The InfoDetailService instance is created once in the constructor and reused by all calls.
 */
public class InfoDetailRepository implements com.vallero.data.repository.InfoDetailRepository {
    private InfoDetailService detailApi;

    public InfoDetailRepository() {
        detailApi = ApiClient.getInstance().getRetrofit().a(InfoDetailService.class);
    }

    @Override
    public d_2<InfoDetailModel> getInfoDetail(final String infoId) {
        final String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        // With no default user, the string "null" is sent as the user id.
        final String userId = (info == null ? "null" : info.getUserid());
        return detailApi.getInfoDetail(token, infoId, userId)
                .b(new UnwrapResultFunction<InfoDetailModel>())
                .a(new e<InfoDetailModel>() {
                    @Override
                    public void a(InfoDetailModel infoDetailModel) throws Exception {
                        // The model gets the requested infoId before the write, so the stored copy
                        // carries the id it was requested with.
                        infoDetailModel.setInfoId(infoId);
                        l realm = l.k();
                        realm.b();
                        realm.a(infoDetailModel);
                        realm.c();
                    }
                })
                .b(a.a());
    }

    /**
     * content and newsId go to msgLike with the session user id, or "null" when no user is
     * present.
     */
    public d_2<ResStatus> submitInfo(String content, String newsId) {
        String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        String userId = (info == null ? "null" : info.getUserid());

        return detailApi.msgLike(token, content, userId, newsId)
                .b(new UnwrapResultFunction<ResStatus>())
                .b(a.a());
    }

    /**
     * Same flow as getInfoDetail but against getGgInfoDetail. Both set infoId the same way, so
     * results from the two endpoints share that field.
     */
    public d_2<InfoDetailModel> getInfoDetailByType(final String infoId) {
        final String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        final String userId = (info == null ? "null" : info.getUserid());
        return detailApi.getGgInfoDetail(token, infoId, userId)
                .b(new UnwrapResultFunction<InfoDetailModel>())
                .a(new e<InfoDetailModel>() {
                    @Override
                    public void a(InfoDetailModel infoDetailModel) throws Exception {
                        infoDetailModel.setInfoId(infoId);
                        l realm = l.k();
                        realm.b();
                        realm.a(infoDetailModel);
                        realm.c();
                    }
                })
                .b(a.a());
    }

}
