package app.board.ui;

/**
 * Thread list event: The thread list came back empty; the list scrolls to the top and opens the next thread when one is known. Single shared instance with no fields; compared by identity.
 */
public final class ThreadListEmpty implements ThreadUiState {
    public static final ThreadListEmpty INSTANCE = new ThreadListEmpty();

    public final String toString() {
        return "ThreadListEmpty";
    }
}
