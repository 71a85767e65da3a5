/*
 * Stand-in for Realm Java's io.realm.RealmObject, the base class of the stored model beans.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
