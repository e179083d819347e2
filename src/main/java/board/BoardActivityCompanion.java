package board;

/**
 * Companion of jp.quavomex.ui.board.BoardActivity. It has no members; callers only read it.
 */
public final class BoardActivityCompanion {
}
