// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmResults, a live list of query rows
// that reflects each change to the Realm. Every instance is made as a W_2 (the name the code also calls it by).
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.internal.OsResults;
import io.realm.internal.k_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public abstract class RealmResults<E> extends AbstractList<E> {

    /** The Realm the results belong to. */
    public final BaseRealm l;
    /** The rows. */
    public final OsResults o;

    RealmResults(BaseRealm realm, OsResults results) {
        this.l = realm;
        this.o = results;
    }

    @SuppressWarnings("unchecked")
    List<E> rows() {
        return (List<E>) o.rows();
    }

    @Override
    public E get(int index) {
        l.e();
        return rows().get(index);
    }

    @Override
    public int size() {
        if (l.isClosed()) {
            return 0;
        }
        return rows().size();
    }

    List<E> snapshot() {
        return new ArrayList<>(rows());
    }

    /** freeze: results that keep the current rows and their current values. */
    public RealmResults<E> d() {
        l.e();
        return new W_2<>(l, new OsResults(o));
    }

    /** A query on these results. */
    public RealmQuery<E> where() {
        l.e();
        return new RealmQuery<>(l, null, o);
    }

    public boolean deleteAllFromRealm() {
        l.e();
        List<E> rows = snapshot();
        for (E row : rows) {
            l.p.delete(row);
        }
        return !rows.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        l.e();
        l.p.capabilities.checkCanNotify("Listeners cannot be used on current thread.");
        o.a(this, new k_2(listener));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        o.removeListener(listener);
    }

    public void removeAllChangeListeners() {
        o.removeListener(null);
    }

    /** Emits the results now and after each commit that changes them, until cancelled. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(results);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
