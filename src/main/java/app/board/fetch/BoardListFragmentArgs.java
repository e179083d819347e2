/*
 * Arguments of the board list screen: fromBundle reads them from a navigation bundle, and equals
 * compares them field by field. Every argument is optional. A missing "scopeSelectMode" becomes
 * false and a missing "bbs" or "category" becomes null, so an empty bundle gives (false, null,
 * null). The keys match the ones ActionBBSListFragmentSelf.a() writes.
 */
package app.board.fetch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.Category;

public final class BoardListFragmentArgs implements w0.h_2 {
    public final Category category;
    public final String bbs;
    public static final BoardListFragmentArgsCompanion Companion = new BoardListFragmentArgsCompanion();
    public final boolean scopeSelectMode;

    public BoardListFragmentArgs(boolean scopeSelectMode, String bbs, Category category) {
        this.scopeSelectMode = scopeSelectMode;
        this.bbs = bbs;
        this.category = category;
    }

    public static final BoardListFragmentArgs fromBundle(Bundle bundle) {
        String value;
        Bundle bundle2 = bundle;
        b6.i.e(bundle2, "bundle");
        // Set before reading so that a parcelled Category can be unmarshalled.
        bundle2.setClassLoader(BoardListFragmentArgs.class.getClassLoader());
        boolean z = bundle2.containsKey("scopeSelectMode") ? bundle2.getBoolean("scopeSelectMode") : false;
        if (bundle2.containsKey("bbs")) {
            // A key that is present but holds null also gives null.
            value = bundle2.getString("bbs");
        } else {
            value = null;
        }
        Category category = null;
        if (bundle2.containsKey("category")) {
            // The type check runs only when the key is present, so a bundle without a category
            // never throws here.
            if (!Parcelable.class.isAssignableFrom(Category.class) && !Serializable.class.isAssignableFrom(Category.class)) {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key fails the cast with ClassCastException.
            category = (Category) bundle2.get("category");
        }
        return new BoardListFragmentArgs(z, value, category);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardListFragmentArgs)) {
            return false;
        }
        BoardListFragmentArgs other = (BoardListFragmentArgs) obj;
        if (this.scopeSelectMode != other.scopeSelectMode) {
            return false;
        }
        if (!b6.i.a(this.bbs, other.bbs)) {
            return false;
        }
        if (!b6.i.a(this.category, other.category)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same scheme as the self action; for false with bbs and category null: 1237*31 =
        // 38347, then (38347+0)*31 = 1188757.
        int result = this.scopeSelectMode ? 1231 : 1237;
        int result2 = result * 31;
        String str = this.bbs;
        int hashCode;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int result3 = (result2 + hashCode) * 31;
        Category category = this.category;
        return result3 + (category != null ? Category.hashCodeImpl(category.value) : 0);
    }

    public final String toString() {
        return "BoardListFragmentArgs(scopeSelectMode=" + this.scopeSelectMode + ", bbs=" + this.bbs + ", category=" + this.category + ")";
    }
}
