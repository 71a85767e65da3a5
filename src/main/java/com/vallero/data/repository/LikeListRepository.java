/*
 * Contract yielding LikeListBean lists as a Flowable; LikeListLocalSource reads them from Realm.
 */
package com.vallero.data.repository;

import com.vallero.data.api.result.LikeListBean;

import io.reactivex.Flowable;

import java.util.List;

public interface LikeListRepository {

    Flowable<List<LikeListBean>> getLikeList();
}
