package app.board.ui;

/**
 * Thread list event: The board answered 520 (origin error); the list shows the server error message. Single shared instance with no fields; compared by identity.
 */
public final class ThreadListErrorMessage implements ThreadUiState {
    public static final ThreadListErrorMessage INSTANCE = new ThreadListErrorMessage();

    public final String toString() {
        return "ThreadListErrorMessage";
    }
}
