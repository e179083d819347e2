/*
 * Wraps a trip string as a value compared by its text.
 */
package jp.quavomex.shitaraba.domain.model.response;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Trip implements Serializable {
    public final String value;

    public Trip(String str) {
        this.value = str;
    }

    public String toString() {
        return this.value;
    }

    /**
     * Requires a non-null value, since its hash is taken directly.
     */
    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (other instanceof Trip) {
            if (Intrinsics.areEqual(this.value, ((Trip) other).value)) {
                return true;
            }
        }
        return false;
    }
}
