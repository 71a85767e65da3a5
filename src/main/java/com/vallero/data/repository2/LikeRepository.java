/*
 * Fetches the current user's liked items and replaces the cached LikeListBean table with each
 * fresh list before emitting it, on the io scheduler.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.LikeListBean;
import com.vallero.data.api.service.UserService;
import com.vallero.data.repository.LikeListRepository;
import com.vallero.data.session.UserSession;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.List;

public class LikeRepository implements LikeListRepository {

    @Override
    public Flowable<List<LikeListBean>> getLikeList() {
        String token = TokenStore.readToken();
        String userid = UserSession.getInstance().getDefaultUser().getUserid();
        return ApiClient.getInstance().getRetrofit().create(UserService.class)
                .getLikeList(token, userid)
                .map(new UnwrapListFunction<LikeListBean>())
                .doOnNext(new Consumer<List<LikeListBean>>() {
                    @Override
                    public void accept(List<LikeListBean> likeListBeen) throws Exception {
                        // A fresh Realm instance for the io thread that emits the list; it is
                        // closed in finally on every path.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            // Delete and copy happen in one transaction, so readers see either the
                            // old list or the new one; an empty response clears the table.
                            realm.delete(LikeListBean.class);
                            realm.copyToRealm(likeListBeen);
                            realm.commitTransaction();
                        } finally {
                            // An open transaction here means delete, copy or commit threw;
                            // cancelling restores the previous likes.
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
