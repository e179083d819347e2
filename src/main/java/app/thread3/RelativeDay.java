/*
 * Day label relative to today, kept as three shared constants; toDisplayText chooses the text from
 * dayOffset.
 */
package app.thread3;

public final class RelativeDay extends J2.b_2 {
    public static final RelativeDay DAY_BEFORE_YESTERDAY = new RelativeDay(0);
    public static final RelativeDay NO_DAY = new RelativeDay(1);
    public static final RelativeDay YESTERDAY = new RelativeDay(2);
    public final int dayOffset;

    public RelativeDay(int dayOffset) {
        super();
        this.dayOffset = dayOffset;
    }

    @Override
    public final String toDisplayText() {
        // Only 0 and 1 have their own branch, so 2 and any other offset show the same text as
        // YESTERDAY, and NO_DAY shows empty text.
        switch (this.dayOffset) {
            case 0:
                return "一昨日";
            case 1:
                return "";
            default:
                return "昨日";
        }
    }
}
