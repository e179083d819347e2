package app.board.fetch;

/** The companion object of BoardListUpdateDialogFragmentArgs (it holds nothing). */
public final class BoardListUpdateDialogFragmentArgsCompanion {
}
