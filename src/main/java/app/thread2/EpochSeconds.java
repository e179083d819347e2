package app.thread2;

import java.util.Date;

public abstract class EpochSeconds {
    public static final DateSeconds Companion = new DateSeconds();

    public static boolean isSameSecond(long a, long b) {
        return a == b;
    }

    public static Date toDate(long seconds) {
        return new Date(seconds * 1000);
    }
}
