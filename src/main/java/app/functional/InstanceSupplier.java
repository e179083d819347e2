/*
 * Supplier that returns the single object it was given at construction. Its equality, hash and
 * string form all derive from that object, so two suppliers of equal instances are equal and hash
 * alike. Because it is Serializable, serializing it only succeeds if the instance can be
 * serialized too.
 */
package app.functional;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Supplier, Serializable {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(
            Object object
    ) {
        if (object instanceof InstanceSupplier) {
            Object other = ((InstanceSupplier) object).instance;
            // The identity check makes two null instances equal. A null instance compared with a
            // non-null one is not equal.
            return instance == other || (instance != null && instance.equals(other));
        }
        return false;
    }

    @Override
    public final Object get() {

        return instance;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, which gives 31 plus the instance's hash, or 31 for null; for
        // example, a hash of 5 gives 36.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(instance);
        // The capacity of 22 covers the fixed text "Suppliers.ofInstance(" and ")" plus the
        // value's text.
        StringBuilder sb =
                new StringBuilder(valueOf.length() + 22);

        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
