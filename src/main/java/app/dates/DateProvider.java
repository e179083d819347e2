package app.dates;

import java.util.Calendar;
import java.util.Date;

import app.thread3.RelativeDay;
import app.thread3.SpecificDate;

/**
 * The day group of a date for the unread list: today (no label), yesterday, the day before, or
 * the calendar date further back. Counted in calendar days before now.
 */
public final class DateProvider {
    public static J2.b_2 relativeDay(long now, Date date) {
        if (date == null) {
            return RelativeDay.NO_DAY;
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        int days = 0;
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        while (then.get(Calendar.YEAR) < day.get(Calendar.YEAR) || (then.get(Calendar.YEAR) == day.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) < day.get(Calendar.DAY_OF_YEAR))) {
            then.add(Calendar.DAY_OF_YEAR, 1);
            days++;
        }
        switch (days) {
            case 0:
                return RelativeDay.NO_DAY;
            case 1:
                return RelativeDay.YESTERDAY;
            case 2:
                return RelativeDay.DAY_BEFORE_YESTERDAY;
            default:
                return new SpecificDate(days);
        }
    }
}
