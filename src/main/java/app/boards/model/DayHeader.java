package app.boards.model;

/**
 * The RatingItem header that starts a run of threads with the same new-post count, under the name
 * the list builder uses.
 */
public final class DayHeader extends RatingItem {
    public DayHeader(int count) {
        super(count);
    }
}
