/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the proxy
 * classes Realm generates for managed objects. The in-memory stand-in generates none.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
