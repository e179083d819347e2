/*
 * A value object for an age counted in hours. Its display text is the count followed by 時間前, and
 * equality and hashing depend only on that count.
 */
package app.thread3;

public final class HoursAgo extends J2.b_2 {
    public final long hours;

    public HoursAgo(long j) {
        this.hours = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoursAgo)) {
            return false;
        }
        return this.hours == ((HoursAgo) obj).hours;
    }

    @Override
    public final int hashCode() {
        long j = this.hours;
        // The 64-bit count is folded into an int by XOR of its high and low halves, as
        // Long.hashCode does; 5 hours hashes to 5.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toDisplayText() {
        return this.hours + "時間前";
    }

    public final String toString() {
        return "HoursAgo(hours=" + this.hours + ")";
    }
}
