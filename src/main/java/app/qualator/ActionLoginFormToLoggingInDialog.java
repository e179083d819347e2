/*
 * Navigation direction from the login form to the logging-in dialog, carrying the thread URL,
 * email and password. LoginFormClickListener builds it and passes it to AppUtilKt.navigate, which
 * gets the target from getActionId and the argument bundle from getArguments. equals and hashCode
 * cover all three values, so two directions with the same fields are equal.
 */
package app.qualator;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginFormToLoggingInDialog implements NavDirections {
    public final ThreadURL threadURL;
    public final String email;
    public final String password;

    public ActionLoginFormToLoggingInDialog(ThreadURL threadURL, String email, String password) {
        this.threadURL = threadURL;
        this.email = email;
        this.password = password;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionQualatorLoginFormDialogFragmentToQualatorLoggingInDialogFragment(threadURL=");
        builder.append(this.threadURL);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Only threadURL is checked for null here, so email and password must be non-null. Result
        // = (h(url) * 31 + h(email)) * 31 + h(password).
        int result = this.threadURL != null ? this.threadURL.hashCode() : 0;
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.password.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once and another type returns false. Otherwise each
        // field is compared in order with a null-aware check, stopping at the first difference.
        if (this != other) {
            if (other instanceof ActionLoginFormToLoggingInDialog) {
                ActionLoginFormToLoggingInDialog that = (ActionLoginFormToLoggingInDialog)other;
                if (!Intrinsics.areEqual(this.threadURL, that.threadURL)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.email, that.email)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.password, that.password)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // ThreadURL.class is fixed, so every call takes the same branch. Parcelable is tried
        // before Serializable, and a type with neither makes this throw instead of returning a
        // bundle.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            result.putParcelable("threadURL", (Parcelable)this.threadURL);
        } else {
            if (!Serializable.class.isAssignableFrom(ThreadURL.class)) {
                throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putSerializable("threadURL", (Serializable)this.threadURL);
        }

        result.putString("email", this.email);
        result.putString("password", this.password);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_app_qualator_login_form_dialog_fragment_to_qualator_logging_in_dialog_fragment;
    }
}
