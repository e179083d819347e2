/*
 * Category row whose equality and hash cover the category and count. The derived name is left out
 * of equals, hashCode and toString.
 */
package app.boards.model;

import jp.quavomex.shitaraba.domain.model.board.Category;

/**
 * A category row with the number of boards in it. name is the category's text, null when the
 * category is.
 */
public final class CategoryItem implements BoardListItem {
    public final Category category;
    public final int count;
    public final String name;

    public CategoryItem(Category category, int count) {
        this.category = category;
        this.count = count;
        // A category that is null gives a null name rather than throwing.
        this.name = category == null ? null : category.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryItem)) return false;
        CategoryItem item = (CategoryItem) other;
        return (this.category == null ? item.category == null : this.category.equals(item.category))
                && this.count == item.count;
    }

    @Override
    public int hashCode() {
        // Example: a null category with count 3 hashes to 0 * 31 + 3 = 3.
        return (this.category == null ? 0 : this.category.hashCode()) * 31 + this.count;
    }

    @Override
    public String toString() {
        return "CategoryItem(category=" + this.category + ", count=" + this.count + ")";
    }
}
