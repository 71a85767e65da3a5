/*
 * Stand-in for Realm Java's io.realm.RealmResults: a live, read-only view of the rows a query
 * matches; each read runs the query again against the store.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<RealmQuery.Filter> filters;

    RealmResults(Realm realm, Class<E> clazz, List<RealmQuery.Filter> filters) {
        this.realm = realm;
        this.clazz = clazz;
        this.filters = filters;
    }

    @Override
    public E get(int location) {
        return realm.find(clazz, filters).get(location);
    }

    @Override
    public int size() {
        return realm.find(clazz, filters).size();
    }

    /** The last matching row, or defaultValue when none matches. */
    public E last(E defaultValue) {
        List<E> rows = realm.find(clazz, filters);
        return rows.isEmpty() ? defaultValue : rows.get(rows.size() - 1);
    }

    public boolean deleteAllFromRealm() {
        return realm.remove(clazz, realm.find(clazz, filters));
    }
}
