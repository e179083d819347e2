/*
 * Value describing a click on one thumbnail among a list of URLs, with position as the clicked
 * index; equality and hashing use both fields.
 */
package app.thread3;

import java.util.ArrayList;

public final class ThumbnailClick extends ClickEvent {
    public final ArrayList urls;
    public final int position;

    public ThumbnailClick(ArrayList urls, int position) {
        this.urls = urls;
        this.position = position;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ThumbnailClick) {
            ThumbnailClick thumbnailClick = (ThumbnailClick) other;
            if (this.urls.equals(thumbnailClick.urls) && this.position == thumbnailClick.position) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: a urls hash of 10 at position 2 gives 10 * 31 + 2 = 312.
        return (this.urls.hashCode() * 31) + this.position;
    }

    public final String toString() {
        return "ThumbnailClick(urls=" + this.urls + ", position=" + this.position + ")";
    }
}
