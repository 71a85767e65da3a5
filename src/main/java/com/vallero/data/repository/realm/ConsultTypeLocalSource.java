/*
 * Loads the ConsultTypeBean rows whose genre field equals the argument from the default Realm and
 * emits them as one detached list. The query runs when getConsultTypes is called. The copy and the
 * Realm close happen in map, and any error becomes an empty list.
 */
package com.vallero.data.repository.realm;

import com.vallero.data.api.result.ConsultTypeBean;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ConsultTypeLocalSource {
    public Flowable<List<ConsultTypeBean>> getConsultTypes(String genre) {
        final Realm realm = Realm.getDefaultInstance();
        return Flowable.just(
                realm.where(ConsultTypeBean.class).equalTo("genre", genre).findAll())
                .map(new Function<RealmResults<ConsultTypeBean>, List<ConsultTypeBean>>() {
                    @Override
                    public List<ConsultTypeBean> apply(RealmResults<ConsultTypeBean> users) throws Exception {
                        // The results are copied before close so the list outlives the Realm.
                        try {
                            return realm.copyFromRealm(users);
                        } finally {
                            realm.close();
                        }
                    }
                })
                .onErrorReturnItem(new ArrayList<ConsultTypeBean>());
    }
}
