/*
 * An immutable value that holds whether gestures are enabled and at which sensitivity, compared by
 * value.
 */
package app.gesture.ui;

public final class GestureSetting {

    public final boolean enabled;
    public final GestureSensitivity sensitivity;

    public GestureSetting(boolean enabled, GestureSensitivity sensitivity) {
        b6.i.e(sensitivity, "sensitivity");
        this.enabled = enabled;
        this.sensitivity = sensitivity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GestureSetting)) {
            return false;
        }
        GestureSetting gestureSetting = (GestureSetting) other;
        if (this.enabled != gestureSetting.enabled) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is exact.
        return this.sensitivity == gestureSetting.sensitivity;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false. The enum's identity hash can
        // differ between runs, so this result is not stable across runs.
        return this.sensitivity.hashCode() + ((this.enabled ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "GestureSetting(isUse=" + this.enabled + ", sensitivity=" + this.sensitivity + ")";
    }
}
