/*
 * Carries a thread URL and a host string as a navigation request. equals and hashCode combine both
 * fields, and getArguments writes the URL and a newly made Host wrapper of the string into a
 * Bundle.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.response.Host;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import androidx.navigation.NavDirections;

public final class ThreadHostArgs implements NavDirections {
    public final ThreadURL threadURL;
    public final String host;

    /**
     * host must be non-null or construction fails; threadURL is stored unchecked.
     */
    public ThreadHostArgs(ThreadURL threadURL, String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.threadURL = threadURL;
        this.host = host;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadHostArgs)) {
            return false;
        }
        ThreadHostArgs threadHostArgs = (ThreadHostArgs) obj;
        return Intrinsics.areEqual(this.threadURL, threadHostArgs.threadURL) && Intrinsics.areEqual(this.host, threadHostArgs.host);
    }

    @Override
    public int hashCode() {
        // The thread URL hash times 31 plus the host hash; e.g. hashes 3 and 10 give 3*31+10 =
        // 103.
        return this.host.hashCode() + (this.threadURL.hashCode() * 31);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        ThreadURL threadURL = this.threadURL;
        // The check runs on the ThreadURL class itself, so the same branch is taken for every
        // value; the exception fires only if ThreadURL implements neither interface.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        String host = this.host;
        if (Parcelable.class.isAssignableFrom(Host.class)) {
            // The cast through Object lets this compile whether or not Host declares Parcelable; a
            // new Host is made on each call.
            bundle.putParcelable("host", (Parcelable) (Object) new Host(host));
        } else if (Serializable.class.isAssignableFrom(Host.class)) {
            bundle.putSerializable("host", new Host(host));
        } else {
            throw new UnsupportedOperationException(Host.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361901;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationHost2(threadURL=" + this.threadURL + ", host=" + this.host + ')';
    }
}
