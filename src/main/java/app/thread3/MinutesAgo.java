/*
 * A value object for an age counted in minutes. Its display text is the count followed by 分前, and
 * equality and hashing depend only on that count.
 */
package app.thread3;

public final class MinutesAgo extends J2.b_2 {
    public final long minutes;

    public MinutesAgo(long j) {
        this.minutes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinutesAgo)) {
            return false;
        }
        return this.minutes == ((MinutesAgo) obj).minutes;
    }

    @Override
    public final int hashCode() {
        // The high and low 32 bits are XORed into the int hash; for example, 90 minutes gives 90,
        // since the high half is 0.
        long j = this.minutes;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toDisplayText() {
        return this.minutes + "分前";
    }

    public final String toString() {
        return "MinutesAgo(minutes=" + this.minutes + ")";
    }
}
