/*
 * Carries a numeric id and a string value for a navigation action whose scope argument is always
 * null.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class NgThreadDialogArgs implements NavDirections {
    public final long id;
    public final String value;

    public NgThreadDialogArgs(long id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NgThreadDialogArgs)) {
            return false;
        }
        NgThreadDialogArgs ngThreadDialogArgs = (NgThreadDialogArgs) obj;
        return this.id == ngThreadDialogArgs.id && this.value.equals(ngThreadDialogArgs.value);
    }

    @Override
    public int hashCode() {
        // The long id is folded to an int by XOR of its high and low halves, then weighted by 961
        // (31*31) because the null scope sits between id and value. For example, id 4294967297
        // folds to 0, and id 1 with value a gives 961 + 97 = 1058.
        long id = this.id;
        // scope is always null, so it adds nothing to the hash
        return this.value.hashCode() + (((int) (id ^ (id >>> 32))) * 961);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        // scope is written explicitly as null so the key is present in the Bundle even though it
        // has no value.
        bundle.putString("scope", null);
        bundle.putString("value", this.value);
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361909;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationNgThreadDialog(id=" + this.id + ", scope=null, value=" + this.value + ')';
    }
}
