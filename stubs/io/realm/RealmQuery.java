/*
 * Stand-in for Realm Java's io.realm.RealmQuery: equality filters on a model's fields, read
 * by name from the stored objects.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    static final class Filter {
        final String fieldName;
        final Object value;

        Filter(String fieldName, Object value) {
            this.fieldName = fieldName;
            this.value = value;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Filter> filters = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // Only the field's existence is checked, so a field that isn't a String never matches,
        // where Realm throws for the type mismatch.
        field(clazz, fieldName);
        filters.add(new Filter(fieldName, value));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, new ArrayList<>(filters));
    }

    public E findFirst() {
        List<E> rows = realm.find(clazz, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static boolean matches(Object row, List<Filter> filters) {
        try {
            for (Filter filter : filters) {
                Object actual = field(row.getClass(), filter.fieldName).get(row);
                if (actual == null ? filter.value != null : !actual.equals(filter.value)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName
                + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
