/*
 * Value describing a click on a URL; the non-null Uri is its only field, and equality and hashing
 * delegate to it.
 */
package app.thread3;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UrlClick extends ClickEvent {
    public final Uri url;

    public UrlClick(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "url");
        this.url = uri;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlClick)) {
            return false;
        }
        UrlClick urlClick = (UrlClick) other;
        // Two clicks are equal exactly when their URIs are equal, which matches hashCode using
        // only the URI's hash.
        return Intrinsics.areEqual(this.url, urlClick.url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "UrlClick(url=" + this.url + ")";
    }
}
