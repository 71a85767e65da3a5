/*
 * Contract yielding one IndexInfo as a Flowable; IndexLocalSource builds it from cached JSON.
 */
package com.vallero.data.repository;

import com.vallero.data.api.result.IndexInfo;

import io.reactivex.Flowable;

public interface IndexRepository {

    Flowable<IndexInfo> getIndexInfo();
}
