/*
 * Stand-in for Realm's runtime (the real one needs Android's native library): an in-memory object
 * store. Objects are kept as they are given, keyed by their @PrimaryKey field; queries filter and
 * sort them by field name, and results re-read their query on every access.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Realm instance = new Realm();

    final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    /** Results with change listeners, checked after each commit. */
    final List<RealmResults<?>> observed = new ArrayList<>();
    private boolean inTransaction;

    /**
     * A process start: the in-memory store begins empty.
     */
    public static void init(Context context) {
        instance.tables.clear();
        instance.observed.clear();
        instance.inTransaction = false;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) { }

    public static Realm getDefaultInstance() { return instance; }

    public void beginTransaction() {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        for (RealmResults<?> results : new ArrayList<>(observed)) results.notifyIfChanged();
    }

    /**
     * Stores the object, replacing the stored one with the same primary key.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        List<RealmObject> table = table(object.getClass());
        Object value = read(key, object);
        for (int i = 0; i < table.size(); i++) {
            if (equal(read(key, table.get(i)), value)) {
                table.remove(i).realm = null;
                break;
            }
        }
        object.realm = this;
        table.add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) { return new RealmQuery<>(this, clazz); }

    void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
    }

    List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) { }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean equal(Object a, Object b) { return a == null ? b == null : a.equals(b); }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }
}
