/*
 * A value object for an age counted in whole days. Its display text is the count followed by 日前,
 * and equality and hashing depend only on that count.
 */
package app.thread3;

import util.BundleStringFormatter;

public final class DaysAgo extends J2.b_2 {
    public final int days;

    public DaysAgo(int i) {
        this.days = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaysAgo)) {
            return false;
        }
        return this.days == ((DaysAgo) obj).days;
    }

    @Override
    public final int hashCode() {
        // The hash is the day count itself, so equal counts always hash alike.
        return this.days;
    }

    @Override
    public final String toDisplayText() {
        return this.days + "日前";
    }

    public final String toString() {
        // Debug text is built from the count and a fixed prefix and suffix.
        return BundleStringFormatter.format(this.days, "DaysAgo(days=", ")");
    }
}
