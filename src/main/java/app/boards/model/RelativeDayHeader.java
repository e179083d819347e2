package app.boards.model;

/**
 * The TextItem header that starts a run of threads read on the same relative day.
 */
public final class RelativeDayHeader extends TextItem {
    public RelativeDayHeader(J2.b_2 day) {
        super(day);
    }
}
