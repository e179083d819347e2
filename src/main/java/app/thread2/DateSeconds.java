/*
 * Converts a Date to whole epoch seconds, discarding the milliseconds; for example, 1999 ms gives
 * 1.
 */
package app.thread2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class DateSeconds {
    public static long toEpochSeconds(Date creationDate) {
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        return creationDate.getTime() / 1000;
    }
}
