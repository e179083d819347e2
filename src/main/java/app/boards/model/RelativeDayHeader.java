package app.boards.model;

import app.res.ColorRes;

/**
 * The TextItem header that starts a run of threads read on the same relative day.
 */
public final class RelativeDayHeader extends TextItem {
    public RelativeDayHeader(ColorRes day) {
        super(day);
    }
}
