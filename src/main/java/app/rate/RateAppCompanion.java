package app.rate;

/**
 * Companion of RateAppDialogs; the rate-app state lives in the "rate_app_preference" file.
 */
public final class RateAppCompanion {
}
