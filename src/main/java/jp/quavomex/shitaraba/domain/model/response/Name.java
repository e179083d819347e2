/*
 * Wraps a poster name as a value compared and hashed by its text.
 */
package jp.quavomex.shitaraba.domain.model.response;

import app.response.NameCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Name implements Serializable {

    public static final NameCompanion Companion = new NameCompanion();
    public final String value;

    public Name(String str) {
        this.value = str;
    }

    public String toString() {
        return this.value;
    }

    /**
     * Throws on a null value, unlike equals, which compares through Intrinsics.areEqual.
     */
    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (other instanceof Name) {
            if (Intrinsics.areEqual(this.value, ((Name) other).value)) {
                return true;
            }
        }
        return false;
    }
}
