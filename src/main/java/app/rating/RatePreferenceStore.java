package app.rating;

import android.content.SharedPreferences;

/**
 * The rate-app prompt's state: install days, launch count and its threshold, remind days and
 * date, and whether the dialog may still show, all in one preferences file.
 */
public final class RatePreferenceStore {
    public static final RatePreferenceStoreCompanion Companion = new RatePreferenceStoreCompanion();

    public final SharedPreferences preferences;

    public RatePreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
