package app.board.fetch;

/** The companion object of BbsSelectionDialogFragment (it holds nothing). */
public final class BbsSelectionCompanion {
}
