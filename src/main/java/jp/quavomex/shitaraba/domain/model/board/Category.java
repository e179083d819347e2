package jp.quavomex.shitaraba.domain.model.board;

import app.bbs.url.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Wraps a nullable string. A null value prints as "" and hashes to 0, but equals still treats null
 * and "" as different.
 */
public final class Category implements Serializable {

    public static final StringUtils Companion = new StringUtils();
    /** No category: the boards listed before any heading of a menu, and every Machi and Shitaraba board. */
    public static final Category NONE = new Category(null);
    public final String value;

    public Category(String str) {
        this.value = str;
    }

    public String toString() {
        String str = this.value;
        return str == null ? "" : str;
    }

    public int hashCode() {
        return hashOf(this.value);
    }

    public boolean equals(Object other) {
        if (other instanceof Category) {
            if (Intrinsics.areEqual(this.value, ((Category) other).value)) {
                return true;
            }
        }
        return false;
    }

    public static int hashOf(String str) {
        return str == null ? 0 : str.hashCode();
    }

    /** Hash of a category value, as its callers name it: the same as {@link #hashOf}. */
    public static int hashCodeImpl(String str) {
        return hashOf(str);
    }

    /** The category of a menu heading. */
    public static Category of(String value) {
        return new Category(value);
    }

    /** The category of a stored board; null when the board has none (null or empty). */
    public static Category from(String value) {
        String nonEmpty = StringUtils.nonEmptyOrNull(value);
        return nonEmpty == null ? null : new Category(nonEmpty);
    }
}
