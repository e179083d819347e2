/*
 * An immutable pair of display flags, header visibility and position lock, compared by value. Its
 * hash uses the same 1231 and 1237 constants as Boolean.hashCode, so equal pairs always hash
 * alike.
 */
package app.thread3;

public final class DisplaySetting {
    public final boolean showHeader;
    public final boolean positionLock;

    public DisplaySetting(boolean showHeader, boolean positionLock) {
        this.showHeader = showHeader;
        this.positionLock = positionLock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplaySetting)) {
            return false;
        }
        DisplaySetting that = (DisplaySetting) other;

        // Each flag is compared on its own, so the two pairs must match field by field to count as
        // equal.
        if (this.showHeader != that.showHeader) {
            return false;
        }

        return this.positionLock == that.positionLock;
    }

    @Override
    public final int hashCode() {
        int result = this.showHeader ? 1231 : 1237;

        int lockFlag = this.positionLock ? 1231 : 1237;

        // The hash is 31 times the header flag value plus the lock flag value; for example, header
        // shown and lock off gives 1231 * 31 + 1237 = 39398.
        return result * 31 + lockFlag;
    }

    @Override
    public final String toString() {
        return "Setting(showHeader="
                + this.showHeader
                + ", positionLock="
                + this.positionLock
                + ")";
    }
}
