/*
 * Computes writings per hour since a creation time, truncated down to one decimal place.
 */
package app.thread2;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class PostRateCalculator {
    public static float calculatePostRate(int writingCount, Date creation, Date now) {
        Intrinsics.checkNotNullParameter(creation, "creation");
        // One second is added so the divisor is never zero, and a creation time after now counts
        // as zero elapsed. Example: 10 writings with 7199 seconds elapsed give 36000 / 7200 = 5.0.
        long elapsedSeconds = (creation.after(now) ? 0L : (now.getTime() - creation.getTime()) / 1000) + 1;

        return (float) ((new BigDecimal(TimeUnit.HOURS.toSeconds(1))
                        .multiply(new BigDecimal(writingCount)))
                        .divide(new BigDecimal(elapsedSeconds), 1, BigDecimal.ROUND_DOWN)
                        .floatValue());
    }


}
