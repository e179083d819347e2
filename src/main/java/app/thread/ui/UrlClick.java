/*
 * Event for a clicked URL, carrying the non-null Uri and the non-null item view it came from.
 * Equality requires both fields to match. The hash is the url hash times 31 plus the view hash.
 */
package app.thread.ui;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UrlClick implements ThreadEvent {
    public final Uri url;
    public final View itemView;
    
    public UrlClick(Uri url, View itemView) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.url = url;
        this.itemView = itemView;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlClick)) return false;
        UrlClick urlClick = (UrlClick)other;
        if (!Intrinsics.areEqual(url, urlClick.url)) return false;
        if (!Intrinsics.areEqual(itemView, urlClick.itemView)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int hash = url.hashCode() * 31;
        return itemView.hashCode() + hash;
    }
    
    @Override
    public final String toString() {
        return "UrlClick(url=" + url + ", itemView=" + itemView + ")";
    }
}
