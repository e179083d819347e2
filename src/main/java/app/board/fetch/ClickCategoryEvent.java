/*
 * BoardListEvent carrying a category name as a plain String that may be null. Equality compares it
 * with Intrinsics.areEqual, which is null-safe.
 */
package app.board.fetch;

import jp.quavomex.shitaraba.domain.model.board.Category;

import kotlin.jvm.internal.Intrinsics;

public final class ClickCategoryEvent extends BoardListEvent {

    public final String category;

    public ClickCategoryEvent(String str) {
        this.category = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ClickCategoryEvent) && Intrinsics.areEqual(this.category, ((ClickCategoryEvent) obj).category);
    }

    @Override
    public final int hashCode() {
        // The hash comes from Category.hashOf applied to the raw string, which may be null.
        return Category.hashOf(this.category);
    }

    @Override
    public final String toString() {
        // A null category is replaced by an empty string before the text is built.
        String str = this.category;
        return A.c_2.j("ClickCategory(category=", str == null ? "" : str, ")");
    }
}
