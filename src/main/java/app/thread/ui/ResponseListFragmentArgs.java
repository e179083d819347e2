/*
 * Typed arguments of the response list: a UUID, a thread URL string and a response number.
 * fromBundle treats uuid and threadURL as required and non-null, and responseNumber as optional
 * with a default of 0. The constructor also rejects a null uuid or threadURL, so both ways of
 * building an instance give the same guarantees. equals and hashCode cover all three fields.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.y2_2;

import java.io.Serializable;
import java.util.UUID;

import text.BundleStringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseListFragmentArgs implements NavArgs {
    public static final ResponseListFragmentArgsCompanion Companion = new ResponseListFragmentArgsCompanion();
    public final UUID uuid;
    public final String threadURL;
    public final int responseNumber;

    public ResponseListFragmentArgs(UUID uuid, String threadURL, int responseNumber) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(threadURL, "threadURL");
        this.uuid = uuid;
        this.threadURL = threadURL;
        this.responseNumber = responseNumber;
    }

    /**
     * Keys are checked in the order uuid, threadURL, responseNumber, so a bundle missing both
     * required keys reports uuid.
     */
    public static final ResponseListFragmentArgs fromBundle(Bundle bundle) {
        UUID uuid;
        int responseNumber;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ResponseListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("uuid")) {
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns whatever value is stored, so a non-UUID value under "uuid" makes
            // this cast throw ClassCastException.
            uuid = (UUID) bundle.get("uuid");
            if (uuid == null) {
                throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("threadURL")) {
            // threadURL is a plain String read with getString and needs no class check; a non-null
            // value is required, and an empty string passes.
            String threadURL = bundle.getString("threadURL");
            if (threadURL != null) {

                // A missing responseNumber gives 0. Example: a bundle with a uuid and threadURL
                // "t" but no responseNumber produces ResponseListFragmentArgs(uuid, "t", 0).
                // getInt also returns 0 when the key holds a value that is not an int.
                if (bundle.containsKey("responseNumber")) {
                    responseNumber = bundle.getInt("responseNumber");
                } else {
                    responseNumber = 0;
                }
                return new ResponseListFragmentArgs(uuid, threadURL, responseNumber);
            }
            throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseListFragmentArgs)) {
            return false;
        }
        ResponseListFragmentArgs responseListFragmentArgs = (ResponseListFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.uuid, responseListFragmentArgs.uuid) || !Intrinsics.areEqual(this.threadURL, responseListFragmentArgs.threadURL) || this.responseNumber != responseListFragmentArgs.responseNumber) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The uuid hash is multiplied by 31 and combined with threadURL through y2_2.f before
        // responseNumber is added, so responseNumber changes the hash by exactly its own value.
        return y2_2.f(this.threadURL, this.uuid.hashCode() * 31, 31) + this.responseNumber;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResponseListFragmentArgs(uuid=");
        sb.append(this.uuid);
        sb.append(", threadURL=");
        sb.append(this.threadURL);
        sb.append(", responseNumber=");
        return BundleStringFormatter.build(sb, this.responseNumber, ")");
    }
}
