/*
 * Two ways to show categories; each pairs a button icon resource with a label resource, and
 * BoardListViewBinder applies both to the view-mode button.
 */
package app.board.fetch;

public enum CategoryViewMode {
    TREE(2131230884, 2131952167),
    LIST(2131230896, 2131951861);

    public final int iconRes;
    public final int labelRes;

    CategoryViewMode(int i, int i2) {
        this.iconRes = i;
        this.labelRes = i2;
    }
}
