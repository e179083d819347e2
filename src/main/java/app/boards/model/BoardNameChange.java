package app.boards.model;

/**
 * The board name of a thread row changed.
 */
public final class BoardNameChange {
    public static final BoardNameChange INSTANCE = new BoardNameChange();

    private BoardNameChange() {
    }

    @Override
    public String toString() {
        return "BoardNameChange";
    }
}
