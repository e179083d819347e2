package app.boards.model;

/**
 * The time the thread was last read changed.
 */
public final class LastReadingChange {
    public static final LastReadingChange INSTANCE = new LastReadingChange();

    private LastReadingChange() {
    }

    @Override
    public String toString() {
        return "LastReadingChange";
    }
}
