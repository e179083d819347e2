package app.boards.model;

/**
 * The board name of a history record changed.
 */
public final class BoardChange {
    public static final BoardChange INSTANCE = new BoardChange();

    private BoardChange() {
    }

    @Override
    public String toString() {
        return "BoardChange";
    }
}
