package app.board.ui;

/**
 * Thread list event: The board answered 404 (not found); the list shows the board-not-found message. Single shared instance with no fields; compared by identity.
 */
public final class ResponseFilterPredicate implements ThreadUiState {
    public static final ResponseFilterPredicate INSTANCE = new ResponseFilterPredicate();

    public final String toString() {
        return "ResponseFilterPredicate";
    }
}
