/*
 * Ranks NG strength levels, each with a threshold rising from 0.0 for NONE to 0.09 for
 * VERY_STRONG.
 */
package app.response;

public enum NgStrength {
    NONE(0.0),
    VERY_WEAK(0.035),
    WEAK(0.045),
    MEDIUM(0.06),
    STRONG(0.075),
    VERY_STRONG(0.09);

    public final double threshold;

    NgStrength(double threshold) {
        this.threshold = threshold;
    }
}
