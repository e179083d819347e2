/*
 * Wraps a poster ID string as a value type, with helpers that prefix an ID for display and reject
 * placeholder IDs.
 */
package jp.quavomex.shitaraba.domain.model.response;

import text.BundleStringFormatter;

import app.response.IdCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ID implements Serializable {

    public static final IdCompanion Companion = new IdCompanion();
    public final String value;

    public ID(String str) {
        this.value = str;
    }

    public String toString() {
        return this.value;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (other instanceof ID) {
            if (Intrinsics.areEqual(this.value, ((ID) other).value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty ID stays empty; any other string is passed to BundleStringFormatter.concat with the
     * "ID:" prefix and an empty suffix.
     */
    public static String withPrefix(String str) {
        return Intrinsics.areEqual(str, "") ? "" : BundleStringFormatter.concat("ID:", str, "");
    }

    /**
     * Rejects only "" and "???"; any other string, null included, counts as valid because areEqual
     * accepts null.
     */
    public static boolean isValidId(String str) {
        return (Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "???")) ? false : true;
    }
}
