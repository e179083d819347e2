package app.board.ui;

/**
 * Companion of {@link ThreadListConstants}. It has no members; callers only read it through getClass().
 */
public final class ThreadListConstantsCompanion {
}
