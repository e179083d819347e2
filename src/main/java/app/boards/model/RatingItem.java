package app.boards.model;

import app.thread2.Mark;

/**
 * The mark header as ThreadAdapter shows it: one star per count, or one hollow star for zero. The
 * thread lists put one before each run of threads with the same new-post count, which is also the
 * mark level.
 */
public class RatingItem extends MarkItem {
    public final int count;

    public RatingItem(int count) {
        super(Mark.of(count));
        this.count = count;
    }
}
