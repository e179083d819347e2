// Stand-in for Realm (its native library cannot load on the JVM): the iterator of Realm results, under the name
// this app's code calls it by. It runs over the rows the results held when it was made.
package io.realm;

import io.realm.internal.r_2;

import java.util.List;
import java.util.NoSuchElementException;

public final class t_2<E> implements r_2<E> {

    private final List<E> rows;
    private int next;

    public t_2(RealmResults<E> results) {
        results.l.e();
        this.rows = results.snapshot();
    }

    @Override
    public boolean hasNext() {
        return next < rows.size();
    }

    @Override
    public E next() {
        if (next >= rows.size()) {
            throw new NoSuchElementException("Cannot access index " + next + " when size is " + rows.size()
                    + ". Remember to check hasNext() before using next().");
        }
        return rows.get(next++);
    }
}
