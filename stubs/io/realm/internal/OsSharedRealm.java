// Stand-in for Realm (its native library cannot load on the JVM): io.realm.internal.OsSharedRealm, the store of one
// Realm file. The objects are kept in memory, shared by every instance opened on the same path, and the whole store
// is written to the configured file at each commit (Java serialization of the entities' field values); the file is
// read back when the path is opened again after every instance was closed.
package io.realm.internal;

import capability.ThreadCapabilities;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each table is a list of the entity objects themselves, and one lock per path guards all writes.
 * At commit, a snapshot of every field is compared with the current values to decide which classes
 * changed. Queries hand out these stored objects, not managed proxies as Realm does.
 */
public final class OsSharedRealm {

    private static final Map<String, OsSharedRealm> OPEN = new HashMap<>();

    public final RealmConfiguration configuration;
    public final ThreadCapabilities capabilities = new ThreadCapabilities();
    long schemaVersion = -1;
    /** Bumped by every change, so that results know when to evaluate again. */
    long version;
    private int refCount;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Thread writer;
    private Map<Class<?>, List<Object>> snapshotRows;
    private IdentityHashMap<Object, Object[]> snapshotValues;
    final List<OsResults> observed = new CopyOnWriteArrayList<>();

    private OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static OsSharedRealm getInstance(RealmConfiguration configuration, s_2 version) {
        OsSharedRealm shared;
        synchronized (OPEN) {
            shared = OPEN.get(configuration.c);
            if (shared == null) {
                shared = new OsSharedRealm(configuration);
                shared.load();
                OPEN.put(configuration.c, shared);
            }
            shared.refCount++;
        }
        try {
            shared.checkSchemaVersion(configuration);
        } catch (RuntimeException e) {
            shared.close();
            throw e;
        }
        return shared;
    }

    /** Sets a new file's version, refuses a newer stored one and runs the migration for an older one. */
    private void checkSchemaVersion(RealmConfiguration config) {
        synchronized (this) {
            if (schemaVersion == config.schemaVersion) {
                return;
            }
            if (schemaVersion > config.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                        + " is less than last set version " + schemaVersion + ".");
            }
        }
        beginTransaction();
        try {
            if (schemaVersion != -1 && schemaVersion < config.schemaVersion
                    && config.migration instanceof RealmMigration) {
                ((RealmMigration) config.migration).migrate(new DynamicRealm(this), schemaVersion,
                        config.schemaVersion);
            }
            schemaVersion = config.schemaVersion;
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    public void close() {
        synchronized (OPEN) {
            if (--refCount == 0) {
                OPEN.remove(configuration.c);
            }
        }
    }

    /** Writes the file anew. */
    public void compact() {
        synchronized (this) {
            write();
        }
    }

    public void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.c);
        }
        synchronized (this) {
            writer = Thread.currentThread();
            snapshotRows = new HashMap<>();
            snapshotValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                snapshotRows.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (Object row : table.getValue()) {
                    snapshotValues.put(row, values(row));
                }
            }
        }
    }

    public void commitTransaction() {
        List<Class<?>> changed = new ArrayList<>();
        synchronized (this) {
            checkInTransaction();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                List<Object> before = snapshotRows.get(table.getKey());
                boolean same = before != null && before.size() == table.getValue().size();
                for (int i = 0; same && i < before.size(); i++) {
                    Object row = table.getValue().get(i);
                    same = row == before.get(i) && java.util.Arrays.equals(values(row), snapshotValues.get(row));
                }
                if (!same) {
                    changed.add(table.getKey());
                }
            }
            version++;
            write();
            endTransaction();
        }
        // Every observed result of a changed class is notified even when its own rows are the same
        // as before, while Realm calls a results listener only when that collection changed.
        for (OsResults results : observed) {
            if (changed.contains(results.clazz)) {
                results.notifyListeners();
            }
        }
    }

    public void cancelTransaction() {
        synchronized (this) {
            checkInTransaction();
            tables.clear();
            tables.putAll(snapshotRows);
            for (Map.Entry<Object, Object[]> row : snapshotValues.entrySet()) {
                List<Field> fields = OsObjectStore.fields(row.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    OsObjectStore.set(fields.get(i), row.getKey(), row.getValue()[i]);
                }
            }
            version++;
            endTransaction();
        }
    }

    public boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    private void endTransaction() {
        writer = null;
        snapshotRows = null;
        snapshotValues = null;
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The stored objects of a class, in insertion order. */
    synchronized List<Object> rows(Class<?> clazz) {
        // Callers get the stored objects themselves, so a setter called on a queried row changes
        // the store at once with no transaction check, where Realm throws IllegalStateException
        // for a write to a managed object outside a write transaction.
        List<Object> rows = tables.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    /** Copies the object into the store, over the stored object with the same primary key if there is one. */
    public synchronized void insertOrUpdate(Object object) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        List<Object> rows = tables.computeIfAbsent(clazz, k -> new ArrayList<>());
        Field key = OsObjectStore.primaryKey(clazz);
        if (key != null) {
            Object id = OsObjectStore.get(key, object);
            for (Object row : rows) {
                if (Objects.equals(OsObjectStore.get(key, row), id)) {
                    copyValues(object, row);
                    version++;
                    return;
                }
            }
        }
        rows.add(copy(object));
        version++;
    }

    /** Removes a stored object; answers whether it was stored here. */
    public synchronized boolean delete(Object object) {
        List<Object> rows = tables.get(object.getClass());
        if (rows == null) {
            return false;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                checkInTransaction();
                rows.remove(i);
                version++;
                return true;
            }
        }
        return false;
    }

    /** Removes a stored object from whichever open store holds it (RealmObject.deleteFromRealm). */
    public static void deleteObject(Object object) {
        List<OsSharedRealm> open;
        synchronized (OPEN) {
            open = new ArrayList<>(OPEN.values());
        }
        for (OsSharedRealm shared : open) {
            if (shared.delete(object)) {
                return;
            }
        }
        throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate "
                + "RealmObjects with Realm.createObject()");
    }

    private static Object[] values(Object row) {
        List<Field> fields = OsObjectStore.fields(row.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = OsObjectStore.get(fields.get(i), row);
        }
        return values;
    }

    private static void copyValues(Object from, Object to) {
        for (Field f : OsObjectStore.fields(from.getClass())) {
            OsObjectStore.set(f, to, OsObjectStore.get(f, from));
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    static Object copy(Object object) {
        Object copy = newInstance(object.getClass());
        copyValues(object, copy);
        return copy;
    }

    private File file() {
        return new File(configuration.c);
    }

    /** Reads the file: the schema version, then per class the field values of each object. */
    private void load() {
        File file = file();
        if (!file.exists()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            schemaVersion = in.readLong();
            @SuppressWarnings("unchecked")
            Map<String, List<Map<String, Object>>> data = (Map<String, List<Map<String, Object>>>) in.readObject();
            ClassLoader loader = OsSharedRealm.class.getClassLoader();
            for (Map.Entry<String, List<Map<String, Object>>> table : data.entrySet()) {
                Class<?> clazz = Class.forName(table.getKey(), true, loader);
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> stored : table.getValue()) {
                    Object row = newInstance(clazz);
                    for (Field f : OsObjectStore.fields(clazz)) {
                        if (stored.containsKey(f.getName())) {
                            OsObjectStore.set(f, row, stored.get(f.getName()));
                        }
                    }
                    rows.add(row);
                }
                tables.put(clazz, rows);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read the Realm file " + file, e);
        }
    }

    private void write() {
        Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object row : table.getValue()) {
                Map<String, Object> stored = new LinkedHashMap<>();
                for (Field f : OsObjectStore.fields(table.getKey())) {
                    Object value = OsObjectStore.get(f, row);
                    // Values that are not Serializable are left out of the file. After the store
                    // is read back, those fields keep what the no-argument constructor set,
                    // whereas Realm persists every managed field.
                    if (value == null || value instanceof Serializable) {
                        stored.put(f.getName(), value);
                    }
                }
                rows.add(stored);
            }
            data.put(table.getKey().getName(), rows);
        }
        File file = file();
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeLong(schemaVersion);
            out.writeObject(data);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write the Realm file " + file + ": " + e.getMessage(), e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("Could not write the Realm file " + file);
        }
    }
}
