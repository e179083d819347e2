/*
 * Day label for the date that many days before now; equality and hashing depend on days alone.
 */
package app.thread3;

import java.util.Calendar;

import util.BundleStringFormatter;

public final class SpecificDate extends J2.b_2 {
    public final int days;

    public SpecificDate(int days) {
        super();
        this.days = days;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecificDate)) {
            return false;
        }
        SpecificDate date = (SpecificDate) other;
        return days == date.days;
    }

    @Override
    public final int hashCode() {
        return days;
    }

    @Override
    public final String toDisplayText() {
        Calendar calendar = Calendar.getInstance();
        // Field 6 is DAY_OF_YEAR, so a negative count rolls back across months and years: days 2
        // on 1 March gives late February.
        calendar.add(6, -days);
        // Calendar months start at 0, hence the +1.
        return calendar.get(1) + "\u5e74" + (calendar.get(2) + 1) + "\u6708" + calendar.get(5) + "\u65e5";
    }

    @Override
    public final String toString() {
        return BundleStringFormatter.format(days, "SpecificDate(days=", ")");
    }
}
