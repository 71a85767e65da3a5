/*
 * Stand-in for the CacheEntryRealmProxyInterface interface that Realm Java generates for
 * the model com.vallero.data.cache.CacheEntry
 * (its field accessors, which the model implements).
 */
package io.realm;

public interface CacheEntryRealmProxyInterface {
    int realmGet$id();
    String realmGet$json();
    void realmSet$id(int id);
    void realmSet$json(String json);
}
