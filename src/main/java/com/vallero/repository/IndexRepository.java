/*
 * Produces index info by reading the local source first and the remote source second, then
 * dropping any item whose advice url is empty.
 */
package com.vallero.repository;

import android.util.Log;

import com.vallero.data.api.result.IndexInfo;
import com.vallero.data.repository.realm.IndexLocalSource;
import com.vallero.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

public class IndexRepository {

    public Flowable<IndexInfo> getIndexInfo() {

        com.vallero.data.repository.IndexRepository indexLocalSource = new IndexLocalSource();
        com.vallero.data.repository.IndexRepository indexRemoteSource = new com.vallero.data.repository2.IndexRepository();
        // concat subscribes to the remote source only after the local Flowable completes, so a
        // valid local item reaches subscribers before the remote one.
        return Flowable.concat(indexLocalSource.getIndexInfo(),indexRemoteSource.getIndexInfo())
                .filter(new Predicate<IndexInfo>() {
                    @Override
                    public boolean test(IndexInfo index) throws Exception {
                        Log.v("访谈2",""+index.getGaokao_express()   );
                        // StringUtils.isEmpty counts null and space-only urls as empty, so those
                        // items are filtered out.
                        return !StringUtils.isEmpty(index.getAdvice_url());
                    }
                });
    }

}
