/*
 * Holds one PreferenceStore given at construction, next to a static companion instance.
 */
package app.prefs;

public final class PreferenceStoreHolder {

    public static final PreferenceStoreHolderCompanion Companion = new PreferenceStoreHolderCompanion();
    public final PreferenceStore store;

    public PreferenceStoreHolder(PreferenceStore preferenceStore) {
        this.store = preferenceStore;
    }
}
