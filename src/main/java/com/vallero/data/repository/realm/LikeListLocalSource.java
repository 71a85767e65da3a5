/*
 * Emits every stored LikeListBean from the default Realm as a detached list. The map step copies
 * the query results out and then closes the Realm in finally. A failure anywhere in the chain
 * yields an empty ArrayList instead.
 */
package com.vallero.data.repository.realm;

import com.vallero.data.api.result.LikeListBean;
import com.vallero.data.repository.LikeListRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LikeListLocalSource implements LikeListRepository {
    @Override
    public Flowable<List<LikeListBean>> getLikeList() {
        final Realm realm = Realm.getDefaultInstance();
        // The argument to Flowable.just is evaluated when getLikeList is called, not later.
        return Flowable.just(
                realm.where(LikeListBean.class).findAll())
                .map(new Function<RealmResults<LikeListBean>, List<LikeListBean>>() {
                    @Override
                    public List<LikeListBean> apply(RealmResults<LikeListBean> users) throws Exception {
                        try {
                            // Copying first keeps the list readable after close, which invalidates
                            // managed results.
                            return realm.copyFromRealm(users);
                        } finally {
                            realm.close();
                        }
                    }
                })
                .onErrorReturnItem(new ArrayList<LikeListBean>());
    }
}
