/*
 * Stand-in for Realm Java's io.realm.Realm (the served artifact needs native libraries that
 * can't run here). Objects live in memory for the life of the process, one store per realm file
 * (the app's files folder given to init, plus the configuration name), rows kept per class in insertion order. Writes need an open transaction;
 * copyToRealm stores a copy, copyFromRealm hands back detached copies. A closed instance can't be
 * used any more, nor can the results it gave; closing drops an open transaction.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static String filesDir = "";

    private final Map<Class<?>, List<Object>> store;
    /** Rows of each class as they were before the open transaction touched them; null outside one. */
    private Map<Class<?>, List<Object>> undo;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            String file = filesDir + "/" + configuration.name;
            Map<Class<?>, List<Object>> s = STORES.get(file);
            if (s == null) {
                s = new HashMap<>();
                STORES.put(file, s);
            }
            store = s;
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = String.valueOf(context.getFilesDir());
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call makes a new instance over the shared store, with no per-thread cache,
        // reference count or thread check, unlike Realm, which ties an instance to the thread that
        // opened it.
        return new Realm(defaultConfiguration);
    }

    public void beginTransaction() {
        checkIfValid();
        if (undo != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        undo = new HashMap<>();
    }

    public void commitTransaction() {
        checkInTransaction();
        undo = null;
    }

    public boolean isInTransaction() {
        return undo != null;
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            for (Map.Entry<Class<?>, List<Object>> e : undo.entrySet()) {
                store.put(e.getKey(), e.getValue());
            }
        }
        undo = null;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (undo != null) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // Fields are copied by reference, so linked objects and lists stay shared with the source
        // instead of being copied in as Realm does, and no primary key is checked for duplicates.
        E managed = copyOf(object);
        synchronized (store) {
            rowsForWrite(object.getClass()).add(managed);
        }
        // The returned object is the stored row itself, so setting its fields changes the store at
        // once, even outside a transaction, where Realm would throw.
        return managed;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        for (E object : objects) {
            managed.add(copyToRealm(object));
        }
        return managed;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        // Any object is copied here, managed or not, unlike Realm, which throws for an object that
        // is not a valid managed one.
        return copyOf(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> detached = new ArrayList<>();
        for (E object : realmObjects) {
            detached.add(copyOf(object));
        }
        return detached;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            rowsForWrite(clazz).clear();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Rows of clazz that pass every filter, in stored order. */
    <E> List<E> find(Class<E> clazz, List<RealmQuery.Filter> filters) {
        checkIfValid();
        List<E> found = new ArrayList<>();
        synchronized (store) {
            List<Object> rows = store.get(clazz);
            if (rows == null) {
                return found;
            }
            for (Object row : rows) {
                if (RealmQuery.matches(row, filters)) {
                    found.add(clazz.cast(row));
                }
            }
        }
        return found;
    }

    /** Removes the given stored rows (by identity); returns whether any was removed. */
    boolean remove(Class<?> clazz, List<?> rows) {
        checkInTransaction();
        synchronized (store) {
            List<Object> stored = rowsForWrite(clazz);
            boolean removed = false;
            for (Object row : rows) {
                for (int i = 0; i < stored.size(); i++) {
                    if (stored.get(i) == row) {
                        stored.remove(i);
                        removed = true;
                        break;
                    }
                }
            }
            return removed;
        }
    }

    private List<Object> rowsForWrite(Class<?> clazz) {
        List<Object> rows = store.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            store.put(clazz, rows);
        }
        if (!undo.containsKey(clazz)) {
            undo.put(clazz, new ArrayList<>(rows));
        }
        return rows;
    }

    public void close() {
        if (undo != null) {
            cancelTransaction();
        }
        closed = true;
    }

    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (undo == null) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** A new instance of the object's class with every instance field copied over. */
    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = source.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(source));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    source.getClass().getName() + " needs a public no-argument constructor", e);
        }
    }
}
