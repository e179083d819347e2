/*
 * Value describing a long click on one media URL, with a video flag and the full URL list;
 * equality and hashing cover all three fields.
 */
package app.thread3;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailLongClick extends ClickEvent {
    public final Uri url;
    public final boolean isVideo;
    public final ArrayList urls;

    public ThumbnailLongClick(Uri url, boolean isVideo, ArrayList urls) {
        // Only url is null-checked; urls is stored as given.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isVideo = isVideo;
        this.urls = urls;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailLongClick)) {
            return false;
        }
        ThumbnailLongClick thumbnailLongClick = (ThumbnailLongClick) other;
        if (Intrinsics.areEqual(this.url, thumbnailLongClick.url) && this.isVideo == thumbnailLongClick.isVideo && this.urls.equals(thumbnailLongClick.urls)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields as ((url hash * 31 + flag) * 31) + urls hash, where the flag term is
        // 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        return this.urls.hashCode() + (((this.url.hashCode() * 31) + (this.isVideo ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        return "ThumbnailLongClick(url=" + this.url + ", isVideo=" + this.isVideo + ", urls=" + this.urls + ")";
    }
}
