/*
 * Memoizing Supplier over a fixed delegate. The first get calls the delegate under this object's
 * lock and caches the result; later gets read the cache without locking.
 */
package app.functional;

import com.google.android.gms.internal.measurement.s2_2;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final s2_2 delegate;

    /**
     * Transient like the flag below, so a deserialized copy starts uncached and calls the delegate
     * again.
     */
    public transient Object value;
    /**
     * Volatile and written after value, so a reader that sees true without the lock also sees the
     * cached value.
     */
    public transient volatile boolean which;

    public MemoizingSupplier(s2_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {

        if (!which) {
            synchronized (this) {
                if (!which) {
                    // If the delegate throws, which stays false and a later get tries again.
                    Object result = delegate.get();
                    value = result;
                    which = true;
                    return result;
                }
            }
        }

        return value;
    }

    @Override
    public final String toString() {
        Object obj;
        // Before the first value this prints the delegate; afterwards it prints the cached value,
        // for example Suppliers.memoize(<supplier that returned 5>).
        if (which) {
            String valueOf = String.valueOf(value);
            StringBuilder sb =
                    new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
