/*
 * Wraps a RuleTarget as a navigation request and packs it into a Bundle under the key target.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import androidx.navigation.NavDirections;

public final class NgListArgs implements NavDirections {
    public final RuleTarget target;

    public NgListArgs(RuleTarget target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NgListArgs)) {
            return false;
        }
        // Compares by reference, so two args are equal only when they hold the very same
        // RuleTarget object.
        return this.target == ((NgListArgs) obj).target;
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        RuleTarget ruleTarget = this.target;
        // Unlike the fixed-type checks in the other args classes here, there is no throwing
        // fallback: if RuleTarget is neither Parcelable nor Serializable, the returned Bundle is
        // empty.
        if (Parcelable.class.isAssignableFrom(RuleTarget.class)) {
            bundle.putParcelable("target", (Parcelable) (Object) ruleTarget);
        } else if (Serializable.class.isAssignableFrom(RuleTarget.class)) {
            bundle.putSerializable("target", (Serializable) ruleTarget);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361925;
    }

    @Override
    public String toString() {
        return "ActionGlobalNgListFragment(target=" + this.target + ')';
    }
}
