/*
 * Loads news detail records through one shared InfoDetailService proxy and caches each loaded
 * detail in Realm. Both detail loaders send the token, the info id and the user id ("null" when
 * signed out). Each stamps the requested id onto the returned model and copies the model into
 * Realm on the io thread before the subscriber sees it. submitInfo posts content for a news item
 * and is not cached.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.InfoDetailService;
import com.vallero.data.session.UserSession;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.realm.Realm;

public class InfoDetailRepository implements com.vallero.data.repository.InfoDetailRepository {
    /**
     * Created once in the constructor and shared by all three requests.
     */
    private InfoDetailService detailApi;

    public InfoDetailRepository() {
        detailApi = ApiClient.getInstance().getRetrofit().create(InfoDetailService.class);
    }

    @Override
    public Flowable<InfoDetailModel> getInfoDetail(final String infoId) {
        final String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        final String userId = (info == null ? "null" : info.getUserid());
        return detailApi.getInfoDetail(token, infoId, userId)
                .map(new UnwrapResultFunction<InfoDetailModel>())
                .doOnNext(new Consumer<InfoDetailModel>() {
                    @Override
                    public void accept(InfoDetailModel infoDetailModel) throws Exception {
                        // The requested id is written into the model before saving, so the cached
                        // record carries the id it was fetched with.
                        infoDetailModel.setInfoId(infoId);
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            // Earlier details are not deleted, unlike the replace-all caches
                            // elsewhere in this package.
                            realm.copyToRealm(infoDetailModel);
                            realm.commitTransaction();
                        } finally {
                            // A transaction is still open here only if copy or commit failed; it
                            // is rolled back before the instance is closed.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Flowable<ResStatus> submitInfo(String content, String newsId) {
        String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        String userId = (info == null ? "null" : info.getUserid());

        // The service call is msgLike; content, user id and news id are passed in that order.
        return detailApi.msgLike(token, content, userId, newsId)
                .map(new UnwrapResultFunction<ResStatus>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Identical to getInfoDetail except that it calls getGgInfoDetail; the result is cached the
     * same way.
     */
    public Flowable<InfoDetailModel> getInfoDetailByType(final String infoId) {
        final String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        final String userId = (info == null ? "null" : info.getUserid());
        return detailApi.getGgInfoDetail(token, infoId, userId)
                .map(new UnwrapResultFunction<InfoDetailModel>())
                .doOnNext(new Consumer<InfoDetailModel>() {
                    @Override
                    public void accept(InfoDetailModel infoDetailModel) throws Exception {
                        infoDetailModel.setInfoId(infoId);
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            realm.copyToRealm(infoDetailModel);
                            realm.commitTransaction();
                        } finally {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
