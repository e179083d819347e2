package app.boards.model;

/**
 * The status of a history record or of its board changed.
 */
public final class HistoryStatusChange {
    public static final HistoryStatusChange INSTANCE = new HistoryStatusChange();

    private HistoryStatusChange() {
    }

    @Override
    public String toString() {
        return "HistoryStatusChange";
    }
}
