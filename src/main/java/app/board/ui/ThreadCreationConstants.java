/*
 * Exposes one shared static Companion, whose class itself declares no members.
 */
package app.board.ui;

public abstract class ThreadCreationConstants {
   public static final ThreadCreationConstantsCompanion Companion = new ThreadCreationConstantsCompanion();
}
