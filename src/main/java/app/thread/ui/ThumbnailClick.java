/*
 * Thread event holding a list of URLs and a position, with value equality over both.
 */
package app.thread.ui;

import java.util.ArrayList;

public final class ThumbnailClick implements ThreadEvent {
    /**
     * Must be non-null, because equals and hashCode call methods on it without checking.
     */
    public final ArrayList urls;
    public final int position;

    public ThumbnailClick(ArrayList urls, int position) {
        this.urls = urls;
        this.position = position;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ThumbnailClick)) {
                return false;
            }
            ThumbnailClick thumbnailClick = (ThumbnailClick) other;
            if (!this.urls.equals(thumbnailClick.urls)) {
                return false;
            }
            if (this.position != thumbnailClick.position) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: under the List contract an empty list hashes to 1, so with position 2 the
        // result is 1 * 31 + 2 = 33.
        return (this.urls.hashCode() * 31) + this.position;
    }

    public final String toString() {
        return "ThumbnailClick(urls=" + this.urls + ", position=" + this.position + ")";
    }
}
