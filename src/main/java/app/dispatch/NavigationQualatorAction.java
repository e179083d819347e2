/*
 * Packs its thread URL into a Bundle under "threadURL" for a navigation action, and gives value
 * equality that, like hashCode, handles a null URL.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import androidx.navigation.NavDirections;

import jp.quavomex.shitaraba.R;

/**
 * Navigation to the Qualator screen carrying one thread URL, which may be null.
 */
public final class NavigationQualatorAction implements NavDirections {
    public final ThreadURL threadURL;

    public NavigationQualatorAction(ThreadURL threadURL) {
        super();
        this.threadURL = threadURL;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationQualatorAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadURL, ((NavigationQualatorAction) obj).threadURL)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ResponseWriteFormFragment_to_NavigationQualator;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The putSerializable call compiles only because ThreadURL is a Serializable type. When
        // ThreadURL also implements Parcelable, that branch is taken instead, so the stored form
        // depends on how ThreadURL is declared; a null threadURL is stored as a null value under
        // the key.
        boolean zIsAssignableFrom = Parcelable.class.isAssignableFrom(ThreadURL.class);
        ThreadURL threadURL = this.threadURL;
        if (zIsAssignableFrom) {
            bundle.putParcelable("threadURL", (Parcelable) threadURL);
        } else {
            if (!Serializable.class.isAssignableFrom(ThreadURL.class)) {
                throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("threadURL", threadURL);
        }
        return bundle;
    }

    public final int hashCode() {
        ThreadURL threadURL = this.threadURL;
        // Null maps to 0, which agrees with equals: two actions with a null threadURL are equal
        // and both hash to 0.
        if (threadURL == null) {
            return 0;
        }
        return threadURL.hashCode();
    }

    public final String toString() {
        return "ActionResponseWriteFormFragmentToNavigationQualator(threadURL=" + this.threadURL + ")";
    }
}
