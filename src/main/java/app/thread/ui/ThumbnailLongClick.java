/*
 * Thread event holding a Uri, a video flag and a list of URLs, with value equality over all three.
 */
package app.thread.ui;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailLongClick implements ThreadEvent {
    public final ArrayList urls;
    public final Uri url;
    public final boolean video;

    /**
     * Only url is checked for null; urls is dereferenced in equals and hashCode, so it must be
     * non-null too.
     */
    public ThumbnailLongClick(Uri url, boolean video, ArrayList urls) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.video = video;
        this.urls = urls;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ThumbnailLongClick)) {
                return false;
            }
            ThumbnailLongClick thumbnailLongClick = (ThumbnailLongClick) other;
            if (!Intrinsics.areEqual(this.url, thumbnailLongClick.url)) {
                return false;
            }
            if (this.video != thumbnailLongClick.video) {
                return false;
            }
            if (!this.urls.equals(thumbnailLongClick.urls)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.url.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: with
        // url hash h and video false, the result is (1237 + 31h) * 31 + urls.hashCode().
        int i = this.video ? 1231 : 1237;
        return this.urls.hashCode() + ((i + (hashCode * 31)) * 31);
    }

    public final String toString() {
        return "ThumbnailLongClick(url=" + this.url + ", video=" + this.video + ", urls=" + this.urls + ")";
    }
}
