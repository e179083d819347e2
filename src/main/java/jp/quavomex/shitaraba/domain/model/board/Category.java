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
}
