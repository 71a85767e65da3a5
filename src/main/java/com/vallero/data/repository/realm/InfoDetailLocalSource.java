package com.vallero.data.repository.realm;

import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.repository.InfoDetailRepository;

import io.reactivex.d_2;
import io.realm.l;

public class InfoDetailLocalSource implements InfoDetailRepository {
    @Override
    public d_2<InfoDetailModel> getInfoDetail(String infoId) {
        // Runs when getInfoDetail is called, not when the result is consumed. infoId is passed
        // through unchecked, null included.
        InfoDetailModel infoDetailModel = l.k().a(InfoDetailModel.class).a("infoId", infoId).b();
        return d_2.b(infoDetailModel == null ? new InfoDetailModel() : infoDetailModel);
    }
}
