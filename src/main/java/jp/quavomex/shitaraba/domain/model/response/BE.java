/*
 * Wraps a BE string from a response as a value compared and hashed by its text.
 */
package jp.quavomex.shitaraba.domain.model.response;

import app.response.BeCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BE implements Serializable {

    public static final BeCompanion Companion = new BeCompanion();
    public final String value;

    public BE(String str) {
        this.value = str;
    }

    public String toString() {
        return this.value;
    }

    public int hashCode() {
        // Dereferences value, so it needs a non-null string, while equals tolerates null through
        // Intrinsics.areEqual.
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (other instanceof BE) {
            if (Intrinsics.areEqual(this.value, ((BE) other).value)) {
                return true;
            }
        }
        return false;
    }
}
