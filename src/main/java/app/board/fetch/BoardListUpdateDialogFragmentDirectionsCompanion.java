package app.board.fetch;

/** The companion object of BoardListUpdateDialogFragmentDirections (it holds nothing). */
public final class BoardListUpdateDialogFragmentDirectionsCompanion {
}
