package app.board.fetch;

/** The companion object of BbsDialogFragmentArgs (it holds nothing). */
public final class BbsDialogFragmentArgsCompanion {
}
