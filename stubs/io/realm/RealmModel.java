/*
 * Stand-in for Realm Java's io.realm.RealmModel: the marker of classes that Realm stores.
 */
package io.realm;

public interface RealmModel {
}
