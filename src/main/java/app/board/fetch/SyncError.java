package app.board.fetch;

/**
 * Effect reporting that the board-menu update failed as a whole, with the failure's message
 * (which may be null).
 */
public final class SyncError implements BoardListEffect {
    public final String message;

    public SyncError(String message) {
        this.message = message;
    }
}
