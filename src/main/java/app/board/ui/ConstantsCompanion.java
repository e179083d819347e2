package app.board.ui;

/**
 * Companion of {@link Constants}. It has no members.
 */
public final class ConstantsCompanion {
}
