/*
 * Keeps a serialized JSON string keyed by an int as a Realm model. IndexLocalSource takes the last
 * stored entry, copies it out and parses json into IndexInfo with Gson.
 */
package com.vallero.data.cache;

import io.realm.RealmObject;
import io.realm.CacheEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm row holding a JSON payload under an integer id.
 */
public class CacheEntry extends RealmObject implements CacheEntryRealmProxyInterface {
    private int id;
    private String json;

    /**
     * Injects the Realm object context only when this is a RealmObjectProxy. A CacheEntry built
     * with new in code skips it, as IndexLocalSource's fallback entry does.
     */
    public CacheEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * realmGet$json() returns json. realmSet$id(int) stores id and realmSet$json(String) stores
     * json.
     */
    public String getJson() {
        return realmGet$json();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setJson(String json) {
        realmSet$json(json);
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$json(String json) {
        this.json = json;
    }

    @Override
    public String realmGet$json() {
        return json;
    }

    @Override
    public int realmGet$id() {
        return id;
    }
}
