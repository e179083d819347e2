/*
 * Write-form state value holding one url string: two instances are equal when their urls are
 * equal, compared null-safely through Intrinsics.areEqual, while hashCode calls url.hashCode() and
 * so needs a non-null url.
 */
package app.dispatch;

import app.strings.BundleStringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class CloudflareChallenge implements WriteFormState {
    public final String url;

    public CloudflareChallenge(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudflareChallenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((CloudflareChallenge) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return BundleStringFormatter.concat("Cloudflare(url=", this.url, ")");
    }
}
