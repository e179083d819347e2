/*
 * Locates image cache folders under the app cache directory and turns a stored scale preference
 * into a thumbnail size in pixels; the folders are fixed at construction, while the preference is
 * read again on every thumbnailSize call.
 */
package app.postview;

import N5.n_2;

import kotlin.enums.EnumEntries;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferenceStore;
import app.prefs.PreferenceStoreFactory;
import app.prefs.ScaleOption;

import java.io.File;

public final class ImageCache {
    public static final LinkMovementFactory Companion = new LinkMovementFactory();
    public final Context context;
    public final PreferenceStore settings;
    public final File imagesDir;
    public final File fullDir;

    /**
     * Only builds paths; nothing here creates the folders on disk.
     */
    public ImageCache(Context context) {
        this.context = context;
        this.settings = PreferenceStoreFactory.create(context);
        this.imagesDir = new File(context.getCacheDir(), "images");
        this.fullDir = new File(this.imagesDir, "full");
    }

    public final int thumbnailSize() {
        PreferenceStore settings = this.settings;
        SharedPreferences preferences = settings.sharedPreferences;
        String key = settings.appContext.getString(2131952050);
        Integer multiplier = null;
        String option = preferences.getString(key, null);
        int size;
        if (option != null) {
            // Find the scale option whose value matches the stored preference.
            EnumEntries entries = ScaleOption.entries;
            n_2 iterator = new n_2(4, entries);
            Object item;
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (((ScaleOption) item).value != Integer.parseInt(option));
            ScaleOption match = (ScaleOption) item;
            if (match != null) {
                multiplier = match.value;
            }
            if (multiplier != null) {
                size = multiplier;
            } else {
                size = 4;
            }
        } else {
            size = 4;
        }
        // Example: a 30 px dimension and a stored value that matches an option of value 2 give 60.
        // With no preference or no match the multiplier is 4, giving 120.
        return this.context.getResources().getDimensionPixelSize(2131165627) * size;
    }
}
