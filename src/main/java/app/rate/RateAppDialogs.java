package app.rate;

/**
 * The rate-app prompt. HomeActivity decides when RateAppDialog is due; its state (launch count,
 * thresholds, remind date, show flag) is in the "rate_app_preference" file.
 */
public final class RateAppDialogs {
    public static final RateAppCompanion Companion = new RateAppCompanion();

    private RateAppDialogs() {
    }
}
