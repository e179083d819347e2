/*
 * Immutable snapshot that the board list renders: the rows, their layout mode, and whether each
 * row shows its BBS name. Equality and hashing cover all three fields, so two snapshots with equal
 * rows and equal settings compare equal.
 */
package app.board.fetch;

public final class BoardListUiState {
    public final DisplayMode displayMode;
    public final java.util.List listData;
    public final boolean showBBSName;

    public BoardListUiState(boolean showBBSName, java.util.List list, DisplayMode displayMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "listData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayMode, "displayMode");
        this.showBBSName = showBBSName;
        this.listData = list;
        this.displayMode = displayMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardListUiState)) {
            return false;
        }
        BoardListUiState other = (BoardListUiState) obj;
        // displayMode is compared by identity, which is exact because DisplayMode is an enum.
        return this.showBBSName == other.showBBSName
                && kotlin.jvm.internal.Intrinsics.areEqual(this.listData, other.listData)
                && this.displayMode == other.displayMode;
    }

    public int hashCode() {
        // Follows the usual multiply-by-31 pattern, with Boolean hashes 1231 for true and 1237 for
        // false. For example, showBBSName true starts the hash at 1231*31 = 38161; the list hash
        // is added, the sum is multiplied by 31, and the mode's hash is added.
        return this.displayMode.hashCode()
                + ((this.listData.hashCode() + ((this.showBBSName ? 1231 : 1237) * 31)) * 31);
    }

    public String toString() {
        // The text says UiState rather than the class name, so searches in logs should look for
        // that label.
        return "UiState(showBBSName=" + this.showBBSName + ", listData=" + this.listData + ", displayMode=" + this.displayMode + ")";
    }
}
