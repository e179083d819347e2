/*
 * Builds the direction that both buttons of the logout dialog pass, through LogoutClickListener,
 * to AppUtilKt.navigate to reach the qualator dialog. The thread URL comes from LogoutViewModel
 * and goes out under "threadURL", the key QualatorDialogFragmentArgs.fromBundle requires. equals
 * and hashCode use that value alone.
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
 * Navigation action from the logout dialog back to the qualator dialog. It carries only threadURL.
 */
public final class ActionLogoutToQualatorDialog implements NavDirections {
    public final ThreadURL threadURL;

    public ActionLogoutToQualatorDialog(ThreadURL threadURL) {
        this.threadURL = threadURL;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionQualatorLogoutDialogFragmentToQualatorDialogFragment(threadURL=");
        builder.append(this.threadURL);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return this.threadURL != null ? this.threadURL.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once and another type gives false. Otherwise only the thread
        // URLs decide, and two nulls count as equal.
        if (this != other) {
            if (other instanceof ActionLogoutToQualatorDialog) {
                ActionLogoutToQualatorDialog that = (ActionLogoutToQualatorDialog)other;
                if (!Intrinsics.areEqual(this.threadURL, that.threadURL)) {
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
        // Parcelable is picked first and Serializable second, with UnsupportedOperationException
        // if ThreadURL is neither. A null threadURL is stored as a null value under the key, so
        // the key is still present for the reader.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            result.putParcelable("threadURL", (Parcelable)this.threadURL);
        } else {
            if (!Serializable.class.isAssignableFrom(ThreadURL.class)) {
                throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putSerializable("threadURL", (Serializable)this.threadURL);
        }

        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_qualator_logout_dialog_fragment_to_qualator_dialog_fragment;
    }
}
