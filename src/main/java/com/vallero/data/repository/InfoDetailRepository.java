package com.vallero.data.repository;

import com.vallero.data.api.result.InfoDetailModel;

import io.reactivex.Flowable;

public interface InfoDetailRepository {

    /**
     * InfoDetailLocalSource never passes null to Flowable.just; it substitutes an empty InfoDetailModel.
     */
    Flowable<InfoDetailModel> getInfoDetail(String infoId);
}
