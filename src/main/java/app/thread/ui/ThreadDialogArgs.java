/*
 * Navigation arguments for a thread dialog: a UUID, a thread URL, a title string and a fromBoard
 * flag. fromBundle rebuilds them from a Bundle, requiring the first three as non-null values and
 * defaulting fromBoard to false. equals, hashCode and toString treat the four fields as one value.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.UUID;

import app.thread2.TitleFormatter;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.domain.model.thread.Title;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDialogArgs implements NavArgs {
    public static final ThreadDialogArgsCompanion Companion = new ThreadDialogArgsCompanion();


    public final UUID uuid;
    public final ThreadURL threadURL;

    /**
     * Plain title text; fromBundle unwraps it from a Title object.
     */
    public final String title;

    /**
     * The only optional argument; it is false when the bundle has no fromBoard key.
     */
    public final boolean fromBoard;

    public ThreadDialogArgs(UUID uuid, ThreadURL threadURL, String str, boolean z) {
        this.uuid = uuid;
        this.threadURL = threadURL;
        this.title = str;
        this.fromBoard = z;
    }

    public static final ThreadDialogArgs fromBundle(Bundle bundle) {
        UUID uuid;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any get so the Bundle can load the app's classes for the stored values.
        bundle.setClassLoader(ThreadDialogArgs.class.getClassLoader());
        // Keys are checked in the order uuid, threadURL, title; the first missing or null one
        // decides the thrown message.
        if (bundle.containsKey("uuid")) {
            // UUID is Serializable, so this check always passes.
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            uuid = (UUID) bundle.get("uuid");
            if (uuid == null) {
                throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("threadURL")) {
            if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
                throw new UnsupportedOperationException(ThreadURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ThreadURL threadURL = (ThreadURL) bundle.get("threadURL");
            if (threadURL != null) {
                if (bundle.containsKey("title")) {
                    if (!Parcelable.class.isAssignableFrom(Title.class) && !Serializable.class.isAssignableFrom(Title.class)) {
                        throw new UnsupportedOperationException(Title.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    Title title = (Title) bundle.get("title");

                    // A null Title and a Title with a null value both end in the non-null error
                    // below.
                    String str = title != null ? title.value : null;
                    if (str != null) {
                        // getBoolean is only called when the key exists, though it would also
                        // return false for a missing key.
                        return new ThreadDialogArgs(uuid, threadURL, str, bundle.containsKey("fromBoard") ? bundle.getBoolean("fromBoard") : false);
                    }
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two args are equal when UUID, thread URL, title text and fromBoard all match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadDialogArgs)) {
            return false;
        }
        ThreadDialogArgs threadDialogArgs = (ThreadDialogArgs) obj;
        if (!Intrinsics.areEqual(this.uuid, threadDialogArgs.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadURL, threadDialogArgs.threadURL)) {
            return false;
        }
        TitleFormatter titleFormatter = Title.Companion;
        if (!Intrinsics.areEqual(this.title, threadDialogArgs.title)) {
            return false;
        }
        return this.fromBoard == threadDialogArgs.fromBoard;
    }

    public final int hashCode() {
        TitleFormatter titleFormatter = Title.Companion;
        // The UUID and thread URL hashes are combined as 31 * uuid + url, then multiplied by 31
        // and passed with the title to the helper; hashes 1 and 2 give (31 + 2) * 31 = 1023.
        int m = com.google.android.gms.internal.measurement.y2_2.f(this.title, (this.threadURL.hashCode() + (this.uuid.hashCode() * 31)) * 31, 31);
        // Boolean.hashCode values: 1231 for true, 1237 for false.
        return (this.fromBoard ? 1231 : 1237) + m;
    }

    public final String toString() {
        TitleFormatter titleFormatter = Title.Companion;
        // The label reads ThreadDialogFragmentArgs, not this class's name.
        return "ThreadDialogFragmentArgs(uuid=" + this.uuid + ", threadURL=" + this.threadURL + ", title=" + this.title + ", fromBoard=" + this.fromBoard + ")";
    }
}
