/*
 * Names the graph action from the Qualator dialog to the logout dialog through getActionId, and
 * supplies the thread URL through getArguments under the key the destination reads. Equality and
 * hashing rest on that URL alone.
 */
package app.qualator;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.R;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import androidx.navigation.NavDirections;

/**
 * Navigation action from the Qualator dialog to the logout dialog, passing only the thread URL.
 */
public final class QualatorToLogoutAction implements NavDirections {

    public final ThreadURL threadURL;

    public QualatorToLogoutAction(ThreadURL threadURL) {
        this.threadURL = threadURL;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, and because the test is on the class rather
        // than the instance, every call takes the same branch.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) this.threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) this.threadURL);
        } else {
            // Raised only when ThreadURL implements neither interface, which stops the navigation
            // before any bundle exists.
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_QualatorDialogFragment_to_QualatorLogoutDialogFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualatorToLogoutAction)) {
            return false;
        }
        QualatorToLogoutAction other = (QualatorToLogoutAction) obj;
        return Intrinsics.areEqual(this.threadURL, other.threadURL);
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 0, consistent with equals treating two null URLs as equal.
        return this.threadURL == null ? 0 : this.threadURL.hashCode();
    }

    @Override
    public String toString() {
        return "ActionQualatorDialogFragmentToQualatorLogoutDialogFragment(threadURL=" + this.threadURL + ')';
    }
}
