package app.prefs;

import android.content.Context;

/**
 * Companion of PreferenceStoreHolder.
 */
public final class PreferenceStoreHolderCompanion {

    /** A new holder over the store of the context's default preferences file. */
    public static PreferenceStoreHolder create(Context context) {
        return new PreferenceStoreHolder(PreferenceStoreFactory.create(context));
    }
}
