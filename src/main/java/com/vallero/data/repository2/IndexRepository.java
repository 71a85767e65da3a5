package com.vallero.data.repository2;

import android.util.Log;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.IndexInfo;
import com.vallero.data.api.service.IndexService;
import com.vallero.data.cache.CacheEntry;

import io.reactivex.b.e;
import io.reactivex.d.a;
import io.reactivex.d_2;
import io.realm.l;

/**
 * Shares its simple name with the interface it implements, hence the fully qualified name.
 */
public class IndexRepository implements com.vallero.data.repository.IndexRepository {

    @Override
    public d_2<IndexInfo> getIndexInfo() {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(IndexService.class)
                .getIndexInfo(token)
                .b(new UnwrapResultFunction<IndexInfo>())
                .a(new e<IndexInfo>() {
                    @Override
                    public void a(IndexInfo indexInfo) throws Exception {
                        Log.v("访谈1",""+indexInfo.getAdvice_url());
                        // Cache to db
                        com.google.gson.d gson = new com.google.gson.d();
                        CacheEntry entry = new CacheEntry();
                        // Every fetch uses the fixed id 1, so all index snapshots share one key.
                        entry.setId(1);
                        // The whole IndexInfo goes into one JSON field, so the cached record needs
                        // no column per field.
                        entry.setJson(gson.a(indexInfo));
                        l realm = l.k();
                        realm.b();
                        realm.a(entry);
                        realm.c();
                    }
                })
                .b(a.a());
    }

}
