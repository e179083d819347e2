package app.board.fetch;

/**
 * The companion object of BoardListActivity. The build left it no members; its callers only read
 * it.
 */
public final class BoardListActivityCompanion {
}
