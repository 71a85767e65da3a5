package com.vallero.data.repository;

import com.vallero.data.api.result.InfoDetailModel;

import io.reactivex.d_2;

public interface InfoDetailRepository {

    /**
     * InfoDetailLocalSource never passes null to d_2.b; it substitutes an empty InfoDetailModel.
     */
    d_2<InfoDetailModel> getInfoDetail(String infoId);
}
