// Stand-in for Realm (its native library cannot load on the JVM): io.realm.internal.OsResults, the rows of one query.
// They are evaluated again whenever the store changed since the last evaluation, so results reflect commits; change
// listeners are called after a commit that changed the class, on the Looper of the thread that added them.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import io.realm.BaseRealm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class OsResults {

    final BaseRealm realm;
    final Class<?> clazz;
    private final OsResults source;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private final boolean async;
    private boolean loadReported;
    private List<Object> rows;
    private long evaluated = -1;
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    /** Rows of clazz (or of source, for a query on results) that pass filter, in the given order. */
    public OsResults(BaseRealm realm, Class<?> clazz, OsResults source, Predicate<Object> filter,
            Comparator<Object> order, boolean async) {
        this.realm = realm;
        this.clazz = clazz != null ? clazz : source.clazz;
        this.source = source;
        this.filter = filter;
        this.order = order;
        this.async = async;
    }

    /** Frozen results: a fixed copy of the current rows, each row a copy that keeps its current values, as a frozen object does. */
    public OsResults(OsResults live) {
        this(live.realm, live.clazz, null, null, null, false);
        List<Object> copies = new ArrayList<>();
        synchronized (realm.p) {
            for (Object row : live.rows()) {
                copies.add(OsSharedRealm.copy(row));
            }
        }
        this.rows = Collections.unmodifiableList(copies);
    }

    public List<Object> rows() {
        OsSharedRealm shared = realm.p;
        synchronized (shared) {
            if (filter == null && rows != null) {
                return rows;
            }
            if (evaluated != shared.version || rows == null) {
                List<Object> all = source != null ? source.rows() : shared.rows(clazz);
                List<Object> found = new ArrayList<>();
                for (Object row : all) {
                    if (filter.test(row)) {
                        found.add(row);
                    }
                }
                if (order != null) {
                    found.sort(order);
                }
                rows = Collections.unmodifiableList(found);
                evaluated = shared.version;
            }
            return rows;
        }
    }

    /** The first row, or null when there is none. */
    public Object e() {
        List<Object> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Whether the results can still be used: their Realm is open. */
    public boolean g() {
        return !realm.isClosed();
    }

    /** Adds a change listener for results; async results report their first load to the first listener. */
    public void a(RealmResults results, k_2 listener) {
        Object[] entry = {results, listener, Looper.myLooper()};
        listeners.add(entry);
        if (!realm.p.observed.contains(this)) {
            realm.p.observed.add(this);
        }
        if (async && !loadReported) {
            loadReported = true;
            deliver(entry);
        }
    }

    /** Removes the listener, or every listener when listener is null. */
    public void removeListener(Object listener) {
        for (Object[] entry : listeners) {
            if (listener == null || ((k_2) entry[1]).listener == listener) {
                listeners.remove(entry);
            }
        }
        if (listeners.isEmpty()) {
            realm.p.observed.remove(this);
        }
    }

    void notifyListeners() {
        if (realm.isClosed()) {
            listeners.clear();
            realm.p.observed.remove(this);
            return;
        }
        for (Object[] entry : listeners) {
            deliver(entry);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object[] entry) {
        Runnable call = () -> {
            if (listeners.contains(entry) && !realm.isClosed()) {
                ((k_2) entry[1]).listener.onChange(entry[0]);
            }
        };
        Looper looper = (Looper) entry[2];
        if (looper != null) {
            new Handler(looper).post(call);
        } else {
            call.run();
        }
    }
}
