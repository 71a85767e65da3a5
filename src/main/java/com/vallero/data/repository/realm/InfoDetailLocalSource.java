/*
 * Fetches the InfoDetailModel whose infoId equals the argument, detaches it from Realm and closes
 * the Realm before wrapping it in a Flowable.
 */
package com.vallero.data.repository.realm;

import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.repository.InfoDetailRepository;

import io.reactivex.Flowable;
import io.realm.Realm;

public class InfoDetailLocalSource implements InfoDetailRepository {
    @Override
    public Flowable<InfoDetailModel> getInfoDetail(String infoId) {
        Realm realm = Realm.getDefaultInstance();
        InfoDetailModel infoDetailModel;
        try {
            infoDetailModel = realm.where(InfoDetailModel.class).equalTo("infoId", infoId).findFirst();
            // findFirst yields null when nothing matches. The copy must precede close, since
            // managed objects are unreadable afterwards.
            if (infoDetailModel != null) {
                infoDetailModel = realm.copyFromRealm(infoDetailModel);
            }
        } finally {
            realm.close();
        }
        return Flowable.just(infoDetailModel == null ? new InfoDetailModel() : infoDetailModel);
    }
}
