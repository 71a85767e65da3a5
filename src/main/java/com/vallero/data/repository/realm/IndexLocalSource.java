/*
 * Parses the JSON of the last stored CacheEntry into an IndexInfo. The Realm is read and closed
 * before the Flowable is built.
 */
package com.vallero.data.repository.realm;

import com.google.gson.Gson;
import com.vallero.data.api.result.IndexInfo;
import com.vallero.data.cache.CacheEntry;
import com.vallero.data.repository.IndexRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.Realm;

public class IndexLocalSource implements IndexRepository {
    @Override
    public Flowable<IndexInfo> getIndexInfo() {
        // The cached entry's JSON is parsed into IndexInfo; an empty entry is used when none is stored.
        Realm realm = Realm.getDefaultInstance();
        CacheEntry none = new CacheEntry();
        CacheEntry cached;
        try {
            // last(none) gives none instead of throwing when no entry exists, and the check below
            // copies only a real managed row.
            cached = realm.where(CacheEntry.class).findAll().last(none);
            if (cached != none) {
                cached = realm.copyFromRealm(cached);
            }
        } finally {
            realm.close();
        }
        return Flowable.just(cached)
                .map(new Function<CacheEntry, IndexInfo>() {
                    @Override
                    public IndexInfo apply(CacheEntry entry) throws Exception {
                        Gson gson = new Gson();
                        // For none, json is null, so Gson returns null, and RxJava rejects a null
                        // from map as an error. That error, like malformed JSON, ends in
                        // onErrorReturnItem's new IndexInfo.
                        return gson.fromJson(entry.getJson(), IndexInfo.class);
                    }
                })
                .onErrorReturnItem(new IndexInfo());
    }
}
