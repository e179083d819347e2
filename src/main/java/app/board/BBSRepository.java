package app.board;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.response.NgStrength;

import kotlin.Pair;

/**
 * The thumbnails decoded so far, kept in memory and keyed by the url string and the mosaic
 * strength they were made with, so each strength of one image is a separate entry. Holds at most
 * maxEntries bitmaps; the least recently used go first.
 */
public final class BBSRepository {
    public final LruCache<Pair<String, NgStrength>, Bitmap> bitmapCache;

    public BBSRepository(int maxEntries) {
        this.bitmapCache = new LruCache<>(maxEntries);
    }
}
