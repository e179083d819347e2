package app.board.ui;

/**
 * One-shot event of the thread list screen, shown by ThreadListUpdater:
 * {@link CloudflareAuthRequiredState} or {@link ErrorState2}.
 */
public interface ThreadUiState {
}
