/*
 * Builds the direction that the back button of LoginFormClickListener hands to AppUtilKt.navigate
 * to return from the login form to the qualator dialog. getActionId names the destination.
 * getArguments packs threadURL under the key "threadURL", which
 * QualatorDialogFragmentArgs.fromBundle requires.
 */
package app.qualator;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the login form back to the qualator dialog. It carries only threadURL.
 */
public final class ActionLoginFormToQualatorDialog implements NavDirections {

    public final ThreadURL threadURL;

    public ActionLoginFormToQualatorDialog(ThreadURL threadURL) {
        this.threadURL = threadURL;
    }

    @Override
    public String toString() {
        return "ActionQualatorLoginFormDialogFragmentToQualatorDialogFragment(threadURL=" + this.threadURL + ')';
    }

    @Override
    public int hashCode() {
        // A null threadURL hashes to 0, which agrees with equals, since equals treats two null
        // URLs as equal.
        return this.threadURL != null ? threadURL.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionLoginFormToQualatorDialog) {
                ActionLoginFormToQualatorDialog that = (ActionLoginFormToQualatorDialog)other;
                if (!Intrinsics.areEqual(threadURL, that.threadURL)) {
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
        // The test is written negated, but the order matches the other actions: Parcelable wins if
        // ThreadURL is both, Serializable is the fallback, and a type that is neither throws
        // UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
                result.putSerializable("threadURL", (Serializable)threadURL);
            } else {
                throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.putParcelable("threadURL", (Parcelable)threadURL);
        }

        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_app_qualator_login_form_dialog_fragment_to_qualator_dialog_fragment;
    }
}
