/*
 * Stand-in for Realm Java's io.realm.RealmObject, the base class of the stored model beans.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Whether the object is stored in a realm (managed), not a detached copy. */
    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.isStored(object);
    }
}
