package app.rating;

/**
 * Companion of RatePreferenceStore; the store is built over the "rate_app_preference" file
 * (AppEnvironment.getRatePreferenceStore).
 */
public final class RatePreferenceStoreCompanion {
}
