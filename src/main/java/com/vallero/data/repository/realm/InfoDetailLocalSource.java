package com.vallero.data.repository.realm;

import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.repository.InfoDetailRepository;

import io.reactivex.Flowable;
import io.realm.Realm;

public class InfoDetailLocalSource implements InfoDetailRepository {
    @Override
    public Flowable<InfoDetailModel> getInfoDetail(String infoId) {
        // Runs when getInfoDetail is called, not when the result is consumed. infoId is passed
        // through unchecked, null included.
        InfoDetailModel infoDetailModel = Realm.getDefaultInstance().where(InfoDetailModel.class).equalTo("infoId", infoId).findFirst();
        return Flowable.just(infoDetailModel == null ? new InfoDetailModel() : infoDetailModel);
    }
}
