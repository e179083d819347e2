/*
 * Value describing a long click on a URL inside a marked response; both fields are required
 * non-null and both are compared in equals.
 */
package app.thread3;

import android.net.Uri;

import app.response.MarkedResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLongClick extends ClickEvent {
    public final MarkedResponse response;
    public final Uri url;

    public UrlLongClick(MarkedResponse markedResponse, Uri uri) {
        Intrinsics.checkNotNullParameter(markedResponse, "response");
        Intrinsics.checkNotNullParameter(uri, "url");
        this.response = markedResponse;
        this.url = uri;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlLongClick)) {
            return false;
        }
        UrlLongClick urlLongClick = (UrlLongClick) other;
        // equals compares the whole response object, but hashCode uses only its response ID.
        if (!Intrinsics.areEqual(this.response, urlLongClick.response)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, urlLongClick.url);
    }

    public final int hashCode() {
        // Equal events must hash alike, which needs MarkedResponse objects that are equal to have
        // equal response IDs. The result is 31 * response ID hash + URL hash.
        return this.url.hashCode() + (this.response.getResponseID().hashCode() * 31);
    }

    public final String toString() {
        return "UrlLongClick(response=" + this.response + ", url=" + this.url + ")";
    }
}
