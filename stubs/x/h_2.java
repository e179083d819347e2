// Stand-in: androidx.concurrent.futures.AbstractResolvableFuture, under the name this app's code calls it by
// (j = set, k = setException).
package x;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class h_2<V> extends AbstractResolvableFuture<V> {
    public boolean j(V value) {
        return set(value);
    }

    public boolean k(Throwable throwable) {
        return setException(throwable);
    }
}
