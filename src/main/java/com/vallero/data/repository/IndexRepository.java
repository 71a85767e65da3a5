package com.vallero.data.repository;

import com.vallero.data.api.result.IndexInfo;

import io.reactivex.d_2;

public interface IndexRepository {

    /**
     * IndexLocalSource implements this by parsing cached JSON with Gson.
     */
    d_2<IndexInfo> getIndexInfo();
}
