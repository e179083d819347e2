/*
 * Navigation argument holder for the list screen, carrying one rule target. fromBundle reads it
 * from a Bundle and falls back to Word when the key is absent; equality, hashing and toString all
 * derive from the target.
 */
package app.ng;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import androidx.navigation.NavArgs;

public final class NgListFragmentArgs implements NavArgs {
    public static final NgListFragmentArgsCompanion Companion = new NgListFragmentArgsCompanion();
    public final RuleTarget target;

    public NgListFragmentArgs(RuleTarget target) {
        this.target = target;
    }

    public static final NgListFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so a parcelable or serializable target can be
        // unmarshalled from the bundle.
        bundle.setClassLoader(NgListFragmentArgs.class.getClassLoader());
        RuleTarget ruleTarget;
        if (bundle.containsKey("target")) {
            // The type check runs before the read and throws if RuleTarget is neither parcelable
            // nor serializable.
            if (!Parcelable.class.isAssignableFrom(RuleTarget.class) && !Serializable.class.isAssignableFrom(RuleTarget.class)) {
                throw new UnsupportedOperationException(RuleTarget.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ruleTarget = (RuleTarget) bundle.get("target");
            // A key that is present but holds null is rejected, unlike a missing key, which gets
            // the default.
            if (ruleTarget == null) {
                throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
            }
        } else {
            ruleTarget = RuleTarget.Word;
        }
        return new NgListFragmentArgs(ruleTarget);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NgListFragmentArgs)) {
            return false;
        }
        // Targets are compared by identity.
        return target == ((NgListFragmentArgs) obj).target;
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    @Override
    public final String toString() {
        return "NgListFragmentArgs(target=" + target + ")";
    }
}
