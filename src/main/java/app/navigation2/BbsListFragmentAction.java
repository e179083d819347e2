/*
 * Navigation action to the BBS list screen that carries a scope-select flag and an optional
 * Category. a() packs them into a Bundle under fixed keys, and b() returns the global action id.
 * equals, hashCode and toString work on the same two fields, and each treats the bbs argument as
 * always null.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.R;
import jp.quavomex.shitaraba.domain.model.board.Category;

import w0.A_2;

public final class BbsListFragmentAction implements A_2 {
    public final boolean scopeSelectMode;
    public final Category category;

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("scopeSelectMode", this.scopeSelectMode);
        // bbs is always written as null so that the key is present in every bundle.
        bundle.putString("bbs", null);
        // The type check runs at call time: Parcelable is tried first, then Serializable, and if
        // Category is neither, the category key is simply left out.
        if (Parcelable.class.isAssignableFrom(Category.class)) {
            bundle.putParcelable("category", (Parcelable) (Object) this.category);
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
            bundle.putSerializable("category", (Serializable) this.category);
        }
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_global_BBSListFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BbsListFragmentAction) {
                BbsListFragmentAction other = (BbsListFragmentAction) obj;
                // Two actions are equal when the flag matches and the categories compare equal
                // through b6.i.a.
                if (this.scopeSelectMode == other.scopeSelectMode && b6.i.a(this.category, other.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int base = this.scopeSelectMode ? 1231 : 1237;
        Category category = this.category;
        // 961 = 31 * 31: the always-null bbs argument adds nothing to the hash
        return (base * 961) + (category == null ? 0 : Category.hashOf(category.value));
    }

    public final String toString() {
        return "ActionGlobalBBSListFragment(scopeSelectMode=" + this.scopeSelectMode + ", bbs=null, category=" + this.category + ")";
    }

    public BbsListFragmentAction(boolean scopeSelectMode, Category category) {
        this.scopeSelectMode = scopeSelectMode;
        this.category = category;
    }
}
