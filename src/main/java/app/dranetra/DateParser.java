package app.dranetra;

import java.util.Date;

import app.response.ResponseDateText;

/**
 * Subclasses parse dat date text. toDate reads the fields as JST wall time.
 */
public abstract class DateParser {

    // Day offsets of the first day of each month, counted with March as the start of the year;
    // January and February follow December.
    public static final int[] cumulativeDays =
            {428, 459, 122, 153, 183, 214, 244, 275, 306, 336, 367, 397};


    public abstract ResponseDateText parse(String dateString);

    public static final QualatorDialogCompanion Companion = new QualatorDialogCompanion();

    public static Date toDate(int year, int month, int day, int hour, int minute, int second, int mills) {
        if (month < 3) {
            // January and February count to the previous year
            year--;
        }

        int y;

        y = year * 365
                + year / 4
                - year / 100
                + year / 400
                + cumulativeDays[month - 1] + day // days since 1970-01-01
                - 719591;

        // Seconds are counted in int, which holds dates only up to early 2038. The widening to
        // long happens only at the multiply by 1000L.
        y = y * 24 * 60 * 60
                + hour * 60 * 60
                + minute * 60
                + second
                - 9 * 60 * 60; // JST (UTC+9)
        // mills is added unscaled, so it must be 0 to 999 for the result to stay within the given
        // second.
        return new Date(1000L * y + mills);
    }

}
