package app.board.ui;

/**
 * Companion of {@link ThreadFormEvents}. It has no members; callers only read it through getClass().
 */
public final class ThreadFormEventsCompanion {
}
