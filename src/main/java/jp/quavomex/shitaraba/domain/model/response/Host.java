/*
 * Wraps a host string as a value compared by its text.
 */
package jp.quavomex.shitaraba.domain.model.response;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Host implements Serializable {
    public final String value;

    public Host(String str) {
        this.value = str;
    }

    public String toString() {
        return this.value;
    }

    /**
     * Needs a non-null value, since it calls hashCode on it directly.
     */
    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (other instanceof Host) {
            if (Intrinsics.areEqual(this.value, ((Host) other).value)) {
                return true;
            }
        }
        return false;
    }
}
