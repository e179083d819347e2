package app.boards.model;

/**
 * The RatingItem header that starts a run of threads with the same new-post count, under the name
 * the list builder uses.
 */
public final class ThreadDividerItem extends RatingItem {
    public ThreadDividerItem(int count) {
        super(count);
    }
}
