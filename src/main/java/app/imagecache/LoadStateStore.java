package app.imagecache;

import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Keeps the last LoadState of each thumbnail url in preferences, keyed by the url string, as the
 * state's name; ImageRequest.loadState() reads it back. The reported length of an image over the
 * size limit sits beside it under sizeKey(url).
 */
public final class LoadStateStore {
    public final SharedPreferences preferences;

    public LoadStateStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String sizeKey(Uri url) {
        return url.toString() + "#size";
    }

    public final void put(Uri url, LoadState state) {
        preferences.edit().putString(url.toString(), state.name()).apply();
    }

    public final void saveState(Uri url, LoadState state) {
        put(url, state);
    }

    /** The reported length of the image over the size limit, 0 when none was stored. */
    public final long getSizeLimit(Uri url) {
        return preferences.getLong(sizeKey(url), 0L);
    }
}
