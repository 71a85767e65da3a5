package com.vallero.data.repository;

import com.vallero.data.api.result.LikeListBean;

import io.reactivex.d_2;

import java.util.List;

public interface LikeListRepository {

    /**
     * LikeListLocalSource is one implementation. No write method is declared here.
     */
    d_2<List<LikeListBean>> getLikeList();
}
