/*
 * Fetches the home-page IndexInfo and, before emitting it, stores a Gson JSON copy of the whole
 * object in Realm as a CacheEntry; the chain subscribes on the io scheduler.
 */
package com.vallero.data.repository2;

import android.util.Log;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.IndexInfo;
import com.vallero.data.api.service.IndexService;
import com.vallero.data.cache.CacheEntry;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.realm.Realm;

/**
 * Implements the repository interface of the same simple name from the repository package, hence
 * the fully qualified name.
 */
public class IndexRepository implements com.vallero.data.repository.IndexRepository {

    @Override
    public Flowable<IndexInfo> getIndexInfo() {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(IndexService.class)
                .getIndexInfo(token)
                .map(new UnwrapResultFunction<IndexInfo>())
                .doOnNext(new Consumer<IndexInfo>() {
                    @Override
                    public void accept(IndexInfo indexInfo) throws Exception {
                        Log.v("访谈1",""+indexInfo.getAdvice_url());
                        // Cache to db
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        // Every refresh writes its entry with the same id, 1.
                        CacheEntry entry = new CacheEntry();
                        entry.setId(1);
                        entry.setJson(gson.toJson(indexInfo));
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            realm.copyToRealm(entry);
                            realm.commitTransaction();
                        } finally {
                            // A transaction is open here only if copyToRealm or commit threw; it
                            // is rolled back, and the exception still reaches the subscriber
                            // through doOnNext.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
