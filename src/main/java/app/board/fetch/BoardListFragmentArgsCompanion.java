/*
 * Empty holder type used as the static Companion of BoardListFragmentArgs.
 */
package app.board.fetch;

public final class BoardListFragmentArgsCompanion {
    public BoardListFragmentArgsCompanion() {
    }
}
