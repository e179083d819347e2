package app.board.fetch;

/**
 * Holder for BoardListFragmentDirections.Companion. It has no members: the directions are made
 * with their constructors.
 */
public final class BbsCompanion {

}
