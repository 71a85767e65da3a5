package com.vallero.data.repository;

import com.vallero.data.api.result.OnlineDesc;

import io.reactivex.d_2;

import java.util.List;

public interface OnlineDescRepository {

    /**
     * Takes no argument. OnlineDescLocalSource is one implementation.
     */
    d_2<List<OnlineDesc>> getOnlineDescs();
}
