/*
 * Immutable pair of nullable Floats compared by value; equals and hashCode both go through
 * Objects, so a null component is allowed and pairs with matching nulls are equal.
 */
package app.thread.ui;

import java.util.Objects;

/**
 * The header and body text sizes that TextSizeViewModel publishes; null until both are read.
 */
public final class FloatPair {
    public final Float first;
    public final Float second;

    public FloatPair(Float first, Float second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FloatPair && Objects.equals(first, ((FloatPair) obj).first) && Objects.equals(second, ((FloatPair) obj).second));
    }

    /**
     * Null components hash as 0, so FloatPair(null, null) hashes to 0.
     */
    public final int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    public final String toString() {
        return "FloatPair(first=" + first + ", second=" + second + ")";
    }
}
