/*
 * Navigation action from the thread dialog to the NG thread dialog, passing a scope and a value
 * string with a fixed id of 0.
 */
package app.thread.ui;

import jp.quavomex.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ThreadNgNavAction implements NavDirections {
    public final String scope;

    public final String value;

    public ThreadNgNavAction(String str, String str2) {
        this.scope = str;
        this.value = str2;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is always 0 here, so it takes no part in equals.
        bundle.putLong("id", 0L);
        bundle.putString("scope", this.scope);
        bundle.putString("value", this.value);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_threadDialog_to_navigation_ng_thread_dialog;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadNgNavAction)) {
            return false;
        }
        ThreadNgNavAction threadNgNavAction = (ThreadNgNavAction) obj;
        // Only scope and value are compared; both must be non-null on this object.
        return this.scope.equals(threadNgNavAction.scope) && this.value.equals(threadNgNavAction.value);
    }

    public final int hashCode() {
        // ((0 * 31) + 0) * 31 is 0, so the helper gets the scope with a seed of 0, and the value's
        // hash is added after.
        return this.value.hashCode() + com.google.android.gms.internal.measurement.y2_2.f(this.scope, ((0 * 31) + 0) * 31, 31);
    }

    public final String toString() {
        return "ActionThreadDialogFragmentToNavigationNgThreadDialog(id=0, scope=" + this.scope + ", value=" + this.value + ")";
    }
}
