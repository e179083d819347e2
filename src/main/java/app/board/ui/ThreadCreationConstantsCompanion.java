/*
 * Declares no members; ThreadCreationConstants.Companion is an instance of it.
 */
package app.board.ui;

public final class ThreadCreationConstantsCompanion {
}
