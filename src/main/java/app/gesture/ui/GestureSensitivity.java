package app.gesture.ui;

/**
 * minPoints drops by 3 per step, from VeryLow 15 to VeryHigh 3; label is the stored string.
 */
public enum GestureSensitivity {
    VeryLow(15, "very_low"), Low(12, "low"), Medium(9, "medium"), High(6, "high"), VeryHigh(3, "very_high");

    public final int minPoints;
    public final String label;

    GestureSensitivity(int level, String label) {
        this.label = label;
        this.minPoints = level;
    }
}
