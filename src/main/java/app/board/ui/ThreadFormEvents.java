/*
 * Holds one shared ThreadFormEventsCompanion, created when the class is initialised and reachable
 * as Companion.
 */
package app.board.ui;

public abstract class ThreadFormEvents {
    public static final ThreadFormEventsCompanion Companion = new ThreadFormEventsCompanion();
}
