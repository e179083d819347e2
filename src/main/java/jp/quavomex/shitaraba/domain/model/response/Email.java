/*
 * Wraps a response's email field as a value type, plus a check for whether a raw string counts as
 * present.
 */
package jp.quavomex.shitaraba.domain.model.response;

import app.response.EmailCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Email implements Serializable {

    public static final EmailCompanion Companion = new EmailCompanion();
    public final String value;

    public Email(String str) {
        this.value = str;
    }

    public String toString() {
        return this.value;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (other instanceof Email) {
            if (Intrinsics.areEqual(this.value, ((Email) other).value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for "sage" and any other non-empty string, false only for ""; a null argument fails the
     * "sage" test and throws at length().
     */
    public static boolean isValid(String str) {
        return Intrinsics.areEqual(str, "sage") || str.length() > 0;
    }
}
