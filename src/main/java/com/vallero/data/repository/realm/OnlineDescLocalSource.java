/*
 * Emits every stored OnlineDesc from the default Realm as a detached list inside a Flowable. map
 * copies the query results and then closes the Realm in finally, so the emitted objects no longer
 * depend on it. Any error in the chain turns into an empty list.
 */
package com.vallero.data.repository.realm;

import com.vallero.data.api.result.OnlineDesc;
import com.vallero.data.repository.OnlineDescRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class OnlineDescLocalSource implements OnlineDescRepository {
    @Override
    public Flowable<List<OnlineDesc>> getOnlineDescs() {
        final Realm realm = Realm.getDefaultInstance();
        // The argument to Flowable.just is built as soon as getOnlineDescs runs. A fresh empty ArrayList
        // is also created on each call.
        return Flowable.just(
                realm.where(OnlineDesc.class).findAll())
                .map(new Function<RealmResults<OnlineDesc>, List<OnlineDesc>>() {
                    @Override
                    public List<OnlineDesc> apply(RealmResults<OnlineDesc> onlineDescs) throws Exception {
                        try {
                            // The copy has to come before close, because managed results can't be
                            // read after their Realm closes.
                            return realm.copyFromRealm(onlineDescs);
                        } finally {
                            realm.close();
                        }
                    }
                })
                .onErrorReturnItem(new ArrayList<OnlineDesc>());
    }
}
