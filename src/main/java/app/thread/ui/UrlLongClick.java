/*
 * Event for a long-clicked URL, holding one non-null Uri. Equality and hash code depend only on
 * that Uri, so events for equal Uris compare equal.
 */
package app.thread.ui;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLongClick implements ThreadEvent {
    public final Uri url;
    
    public UrlLongClick(Uri url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlLongClick)) return false;
        UrlLongClick urlLongClick = (UrlLongClick)other;
        if (!Intrinsics.areEqual(url, urlLongClick.url)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        return url.hashCode();
    }
    
    @Override
    public final String toString() {
        return "UrlLongClick(url=" + url + ")";
    }
}
