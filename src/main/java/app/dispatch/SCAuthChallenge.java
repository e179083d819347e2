/*
 * Write-form state value holding one url string: equals compares urls null-safely through
 * Intrinsics.areEqual, while hashCode calls url.hashCode() and so needs a non-null url.
 */
package app.dispatch;

import app.strings.BundleStringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SCAuthChallenge implements WriteFormState {
    public final String url;

    public SCAuthChallenge(String url) {
        super();
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SCAuthChallenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((SCAuthChallenge) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return BundleStringFormatter.concat("SCAuth(url=", this.url, ")");
    }
}
