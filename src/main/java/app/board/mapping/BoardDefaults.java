package app.board.mapping;

/** Values that the rows built from stored threads take where the store has none. */
public final class BoardDefaults {
    /**
     * Order number of a thread row built from the history: the store keeps no place on the board's
     * subject list, so such rows carry 0, below every listed number (which count from 1).
     */
    public static final int DEFAULT_ID = 0;

    private BoardDefaults() {
    }
}
