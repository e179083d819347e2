// Stand-in for Realm (its native library cannot load on the JVM): io.realm.BaseRealm, one open instance on a store.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.s_2;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    /** The configuration. */
    public final RealmConfiguration n;
    /** The store of the configured file. */
    public final OsSharedRealm p;
    private final boolean ownsStore;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.p = OsSharedRealm.getInstance(configuration, s_2.n);
        this.n = configuration;
        this.ownsStore = true;
    }

    /** An instance on a store that is already open (the migration's DynamicRealm). */
    BaseRealm(OsSharedRealm sharedRealm) {
        this.p = sharedRealm;
        this.n = sharedRealm.configuration;
        this.ownsStore = false;
    }

    /** checkIfValid */
    public void e() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        e();
        p.beginTransaction();
    }

    public void commitTransaction() {
        e();
        p.commitTransaction();
    }

    public void cancelTransaction() {
        e();
        p.cancelTransaction();
    }

    public boolean isInTransaction() {
        return !closed && p.isInTransaction();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (p.isInTransaction()) {
            p.cancelTransaction();
        }
        closed = true;
        if (ownsStore) {
            p.close();
        }
    }
}
