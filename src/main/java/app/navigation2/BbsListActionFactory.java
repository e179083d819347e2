package app.navigation2;

import jp.quavomex.shitaraba.domain.model.board.Category;

public final class BbsListActionFactory {
    // flags mark the arguments that are left at their defaults
    public static BbsListFragmentAction create(BbsListActionFactory factory, Category category, int flags) {
        // Bit 1 set gives false and bit 1 clear gives true.
        boolean scopeSelectMode = (flags & 1) == 0;
        // Bit 4 set discards the passed category. Example: flags 5 gives false and a null
        // category.
        if ((flags & 4) != 0) {
            category = null;
        }
        return new BbsListFragmentAction(scopeSelectMode, category);
    }
}
