/*
 * Carries the arguments for the navigation action that shows the board list again from the board
 * list: a scope-select flag, an optional board string and an optional category. The navigation
 * layer takes the action id from b() and the argument bundle from a(). The bundle keys are the
 * same ones BoardListFragmentArgs.fromBundle reads back, so renaming a key on one side breaks the
 * other side.
 */
package app.board.fetch;

import jp.quavomex.R;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.Category;

public final class ActionBBSListFragmentSelf implements w0.A_2 {
    public final Category category;
    public final String bbs;
    public final boolean scopeSelectMode;

    public ActionBBSListFragmentSelf(boolean scopeSelectMode, String bbs, Category category) {
        this.scopeSelectMode = scopeSelectMode;
        this.bbs = bbs;
        this.category = category;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        result.putBoolean("scopeSelectMode", this.scopeSelectMode);
        result.putString("bbs", this.bbs);
        // Category goes in as a Parcelable when it is one, otherwise as a Serializable; if it is
        // neither, the key is left out and the bundle carries only the flag and the string.
        if (Parcelable.class.isAssignableFrom(Category.class)) {
            result.putParcelable("category", (Parcelable) (Object) this.category);
            return result;
        }
        if (Serializable.class.isAssignableFrom(Category.class)) {
            result.putSerializable("category", this.category);
        }
        return result;
    }

    @Override
    public final int b() {
        return R.id.action_BBSListFragment_self;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionBBSListFragmentSelf)) {
            return false;
        }
        ActionBBSListFragmentSelf that = (ActionBBSListFragmentSelf) o;
        if (this.scopeSelectMode != that.scopeSelectMode) {
            return false;
        }
        if (!b6.i.a(this.bbs, that.bbs)) {
            return false;
        }
        if (!b6.i.a(this.category, that.category)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the Boolean.hashCode values and folds each field in with factor 31; for true
        // with bbs and category null: 1231*31 = 38161, then 38161*31 = 1182991.
        int result = (this.scopeSelectMode ? 1231 : 1237) * 31;
        int result2 = (result + (this.bbs == null ? 0 : this.bbs.hashCode())) * 31;
        // A null category adds 0, like a null bbs.
        return result2 + (this.category != null ? Category.hashCodeImpl(this.category.value) : 0);
    }

    public final String toString() {
        return "ActionBBSListFragmentSelf(scopeSelectMode=" + this.scopeSelectMode + ", bbs=" + this.bbs + ", category=" + this.category + ")";
    }
}
