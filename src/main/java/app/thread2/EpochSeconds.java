package app.thread2;

import java.util.Date;

public class EpochSeconds {
    public static final DateSeconds Companion = new DateSeconds();

    /** A point in time in epoch seconds, as Kotlin callers construct it. */
    public final long seconds;

    public EpochSeconds(long seconds) {
        this.seconds = seconds;
    }

    public final Date toDate() {
        return toDate(seconds);
    }

    public static boolean isSameSecond(long a, long b) {
        return a == b;
    }

    public static Date toDate(long seconds) {
        return new Date(seconds * 1000);
    }
}
