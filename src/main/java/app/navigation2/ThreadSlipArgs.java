/*
 * Carries a thread URL and a slip string as a navigation request. equals and hashCode rely on
 * both, and getArguments writes the URL and a fresh SLIP wrapper of the string into a Bundle.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.response.SLIP;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import androidx.navigation.NavDirections;

public final class ThreadSlipArgs implements NavDirections {
    public final ThreadURL threadURL;
    public final String slip;

    /**
     * slip is checked for null before assignment, so no instance holds a null slip; threadURL is
     * not checked.
     */
    public ThreadSlipArgs(ThreadURL threadURL, String slip) {
        Intrinsics.checkNotNullParameter(slip, "slip");
        this.threadURL = threadURL;
        this.slip = slip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadSlipArgs)) {
            return false;
        }
        ThreadSlipArgs threadSlipArgs = (ThreadSlipArgs) obj;
        return Intrinsics.areEqual(this.threadURL, threadSlipArgs.threadURL) && Intrinsics.areEqual(this.slip, threadSlipArgs.slip);
    }

    @Override
    public int hashCode() {
        // Order matters: the URL hash is multiplied by 31 before the slip hash is added, so hashes
        // 1 and 2 give 33, while 2 and 1 give 63.
        return this.slip.hashCode() + (this.threadURL.hashCode() * 31);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        ThreadURL threadURL = this.threadURL;
        // The type test on ThreadURL is fixed per class, so each call takes the same branch; it
        // throws only if ThreadURL implements neither interface.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        String slip = this.slip;
        if (Parcelable.class.isAssignableFrom(SLIP.class)) {
            // The SLIP object is built here, not at construction; the Object cast lets this
            // compile whatever SLIP declares.
            bundle.putParcelable("slip", (Parcelable) (Object) new SLIP(slip));
        } else if (Serializable.class.isAssignableFrom(SLIP.class)) {
            bundle.putSerializable("slip", new SLIP(slip));
        } else {
            throw new UnsupportedOperationException(SLIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361912;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationSlip(threadURL=" + this.threadURL + ", slip=" + this.slip + ')';
    }
}
