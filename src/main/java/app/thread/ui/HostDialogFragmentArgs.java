/*
 * Typed arguments of the host dialog: a ThreadURL and the host text. fromBundle rebuilds them from
 * a Bundle. It requires both keys, rejects null values and unwraps the stored Host object into its
 * plain String value. equals, hashCode and toString cover both fields.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.response.Host;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.jvm.internal.Intrinsics;

public final class HostDialogFragmentArgs implements NavArgs {
    public static final HostDialogFragmentArgsCompanion Companion = new HostDialogFragmentArgsCompanion();
    public final ThreadURL threadURL;
    public final String host;

    /**
     * The constructor checks nothing, so values passed in directly must be non-null, since
     * hashCode dereferences both fields.
     */
    public HostDialogFragmentArgs(ThreadURL threadURL, String host) {
        this.threadURL = threadURL;
        this.host = host;
    }

    public static final HostDialogFragmentArgs fromBundle(Bundle bundle) {
        ThreadURL threadURL;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any get so that the Bundle can unmarshal the app's own
        // ThreadURL and Host classes.
        bundle.setClassLoader(HostDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("threadURL")) {
            // This test depends only on the class, never on the bundle's contents, so its outcome
            // is the same for every call; it runs only when the key is present.
            if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
                throw new UnsupportedOperationException(ThreadURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            threadURL = (ThreadURL) bundle.get("threadURL");
            if (threadURL == null) {
                throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("host")) {
            if (!Parcelable.class.isAssignableFrom(Host.class) && !Serializable.class.isAssignableFrom(Host.class)) {
                throw new UnsupportedOperationException(Host.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The entry must be a Host object, not a String: a plain String stored under "host"
            // makes this cast throw ClassCastException. Example: a Host whose value is "a.b" gives
            // host "a.b", while a null entry or a Host with a null value reaches the exception
            // below.
            Host host = (Host) bundle.get("host");
            String str = host != null ? host.value : null;
            if (str != null) {
                return new HostDialogFragmentArgs(threadURL, str);
            }
            throw new IllegalArgumentException("Argument \"host\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"host\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostDialogFragmentArgs)) {
            return false;
        }
        HostDialogFragmentArgs hostDialogFragmentArgs = (HostDialogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.threadURL, hostDialogFragmentArgs.threadURL) || !Intrinsics.areEqual(this.host, hostDialogFragmentArgs.host)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.host.hashCode() + (this.threadURL.hashCode() * 31);
    }

    public final String toString() {
        return "HostDialogFragmentArgs(threadURL=" + this.threadURL + ", host=" + this.host + ")";
    }
}
