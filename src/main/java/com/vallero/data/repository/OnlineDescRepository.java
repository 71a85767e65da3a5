/*
 * Contract yielding OnlineDesc lists as a Flowable; OnlineDescLocalSource reads them from Realm.
 */
package com.vallero.data.repository;

import com.vallero.data.api.result.OnlineDesc;

import io.reactivex.Flowable;

import java.util.List;

public interface OnlineDescRepository {

    Flowable<List<OnlineDesc>> getOnlineDescs();
}
