/*
 * Stateless marker: the private constructor leaves INSTANCE as the only instance, compared by
 * identity.
 */
package app.boards.model;

/**
 * The thread's rating (mark) changed.
 */
public final class RatingChange {
    public static final RatingChange INSTANCE = new RatingChange();

    private RatingChange() {
    }

    @Override
    public String toString() {
        return "RatingChange";
    }
}
