/*
 * Names the graph action from the Qualator dialog to the login form through getActionId, and packs
 * the thread URL and three strings into getArguments under the keys the destination reads.
 * Equality, hashing and toString cover all four fields, which are compared and printed in
 * declaration order.
 */
package app.qualator;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.y2_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.R;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import androidx.navigation.NavDirections;

/**
 * Navigation action from the Qualator dialog to the login form dialog. It carries the thread URL,
 * an error message and the email and password to prefill.
 */
public final class QualatorToLoginFormAction implements NavDirections {

    public final ThreadURL threadURL;

    public final String errorMessage;

    public final String email;

    public final String password;

    public QualatorToLoginFormAction(ThreadURL threadURL, String errorMessage, String email, String password) {
        this.threadURL = threadURL;
        this.errorMessage = errorMessage;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The interface test is made on the ThreadURL class, so the branch is the same on every
        // call; when both interfaces apply, Parcelable is chosen.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) this.threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) this.threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Null strings are allowed here; the bundle stores the key with a null value.
        bundle.putString("errorMessage", this.errorMessage);
        bundle.putString("email", this.email);
        bundle.putString("password", this.password);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_QualatorDialogFragment_to_QualatorLoginFormDialogFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualatorToLoginFormAction)) {
            return false;
        }
        QualatorToLoginFormAction other = (QualatorToLoginFormAction) obj;
        // Each field is compared with null-safe areEqual, and the first mismatch returns false, so
        // all four fields must match.
        if (!Intrinsics.areEqual(this.threadURL, other.threadURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, other.password);
    }

    @Override
    public int hashCode() {
        // A null threadURL counts as 0; a URL hash of 2 seeds the result as 62 before the error
        // message and email are folded in, and the password hash is added last.
        int result = (this.threadURL == null ? 0 : this.threadURL.hashCode()) * 31;
        result = y2_2.f(this.errorMessage, result, 31);
        result = y2_2.f(this.email, result, 31);
        return this.password.hashCode() + result;
    }

    @Override
    public String toString() {
        return y2_2.k(new StringBuilder("ActionQualatorDialogFragmentToQualatorLoginFormDialogFragment(threadURL=")
                .append(this.threadURL).append(", errorMessage=").append(this.errorMessage).append(", email="), this.email, ", password=", this.password, ")");
    }
}
