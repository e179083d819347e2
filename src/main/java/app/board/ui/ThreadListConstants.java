/*
 * Exposes one static Companion of type ThreadListConstantsCompanion and nothing else.
 */
package app.board.ui;

public abstract class ThreadListConstants {
   public static final ThreadListConstantsCompanion Companion = new ThreadListConstantsCompanion();
}
