package app.board.ui;

/**
 * Companion of {@link ThreadListFragmentArgs}. It has no members; callers only read it through getClass().
 */
public final class ThreadListFragmentArgsCompanion {
}
