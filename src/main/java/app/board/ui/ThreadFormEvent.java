package app.board.ui;

/**
 * One-shot event of the thread creation form (for example {@link WriteAction}), handled once by
 * the form's screen.
 */
public interface ThreadFormEvent {
}
