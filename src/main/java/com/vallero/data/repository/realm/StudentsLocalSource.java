/*
 * Emits every stored StudentsBean from the default Realm as a detached list. findAll runs when
 * getStudents is called, map copies the results and closes the Realm, and errors give an empty
 * list.
 */
package com.vallero.data.repository.realm;

import com.vallero.data.api.result.StudentsBean;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class StudentsLocalSource {
    public Flowable<List<StudentsBean>> getStudents() {
        final Realm realm = Realm.getDefaultInstance();
        return Flowable.just(
                realm.where(StudentsBean.class).findAll())
                .map(new Function<RealmResults<StudentsBean>, List<StudentsBean>>() {
                    @Override
                    public List<StudentsBean> apply(RealmResults<StudentsBean> users) throws Exception {
                        try {
                            // The copy comes before close, since closing invalidates the managed
                            // results. finally closes the Realm even if the copy throws.
                            return realm.copyFromRealm(users);
                        } finally {
                            realm.close();
                        }
                    }
                })
                .onErrorReturnItem(new ArrayList<StudentsBean>());
    }
}
