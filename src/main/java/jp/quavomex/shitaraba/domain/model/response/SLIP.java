/*
 * Wraps a SLIP string as a value compared by its text.
 */
package jp.quavomex.shitaraba.domain.model.response;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SLIP implements Serializable {
    public final String value;

    public SLIP(String str) {
        this.value = str;
    }

    public String toString() {
        return this.value;
    }

    /**
     * Requires a non-null value, which it hashes directly.
     */
    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (other instanceof SLIP) {
            if (Intrinsics.areEqual(this.value, ((SLIP) other).value)) {
                return true;
            }
        }
        return false;
    }
}
