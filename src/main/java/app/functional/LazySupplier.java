/*
 * Memoizing Supplier whose delegate is set from outside. The first get calls the delegate under
 * this object's lock and stores the result. It then drops the delegate, so later calls return the
 * stored value without locking.
 */
package app.functional;

import com.google.android.gms.internal.measurement.s2_2;

import java.util.Objects;

public final class LazySupplier implements Supplier {
    /**
     * Must be set before the first get, or requireNonNull throws. It is nulled once the value is
     * stored.
     */
    public volatile s2_2 delegate;
    /**
     * Written after value, so a thread that reads true also sees the stored value. If the delegate
     * throws, this stays false and the next get retries.
     */
    public volatile boolean delegate_is_init;
    public Object value;

    @Override
    public final Object get() {
        if (!delegate_is_init) {
            synchronized (this) {
                if (!delegate_is_init) {
                    Supplier supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    Object result = supplier.get();
                    value = result;
                    delegate_is_init = true;
                    this.delegate = null;
                    return result;
                }
            }
        }

        return value;
    }

    @Override
    public final String toString() {
        // Read once into a local so a concurrent get cannot clear it between the check and its
        // use. A null delegate, including one never set, prints as the stored value.
        Object local = delegate;
        if (local == null) {
            String valueOf = String.valueOf(value);
            StringBuilder sb = new StringBuilder(
                    valueOf.length() + 25
            );
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            local = sb.toString();
        }
        String valueOf2 = String.valueOf(local);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
