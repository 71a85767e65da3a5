package com.vallero.data.cache;

import io.realm.RealmObject;
import io.realm.az;
import io.realm.internal.l;

/**
 * Realm row holding a JSON payload under an integer id.
 */
public class CacheEntry extends RealmObject implements az {
    private int id;
    private String json;

    public CacheEntry() {
        if (this instanceof l) {
            ((l) this).b();
        }
    }

    /**
     * c() returns json. b(int) stores id and b(String) stores json; the argument type picks which
     * one runs.
     */
    public String getJson() {
        return c();
    }

    public void setId(int id) {
        b(id);
    }

    public void setJson(String json) {
        b(json);
    }

    @Override
    public void b(int id) {
        this.id = id;
    }

    @Override
    public void b(String json) {
        this.json = json;
    }

    @Override
    public String c() {
        return json;
    }

    /**
     * This is the only reader of id; there is no getId.
     */
    @Override
    public int k_() {
        return id;
    }
}
