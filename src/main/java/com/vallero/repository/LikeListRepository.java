/*
 * Builds the like list by concatenating a local source and then the remote LikeRepository, both
 * held as the data-layer LikeListRepository type.
 */
package com.vallero.repository;

import com.vallero.data.api.result.LikeListBean;
import com.vallero.data.repository.realm.LikeListLocalSource;
import com.vallero.data.repository2.LikeRepository;

import io.reactivex.Flowable;

import java.util.List;

public class LikeListRepository {

    public Flowable<List<LikeListBean>> getLikeList() {

        com.vallero.data.repository.LikeListRepository localLikeRepo = new LikeListLocalSource();
        com.vallero.data.repository.LikeListRepository remoteLikeRepo = new LikeRepository();

        // Subscribers can receive two lists: the local one first, then the remote one once the
        // local Flowable completes.
        return Flowable.concat(localLikeRepo.getLikeList(), remoteLikeRepo.getLikeList());
    }
}
