/*
 * Rebuilds the qualator dialog's argument from a Bundle. It first checks that the "threadURL" key
 * exists and that ThreadURL can be stored in a bundle at all. The navigation actions in this
 * package write that key, and QualatorDialogClickListener reads the result through the fragment's
 * args. equals and hashCode look at threadURL only, and threadUrl always holds the same reference.
 */
package app.qualator;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the qualator dialog. The only argument is threadURL, and it is required.
 */
public final class QualatorDialogFragmentArgs implements NavArgs {
    public static final QualatorDialogFragmentArgsCompanion Companion = new QualatorDialogFragmentArgsCompanion();
    public final ThreadURL threadURL;
    /** The same URL under the name the dialog reads it by. */
    public final ThreadURL threadUrl;

    public QualatorDialogFragmentArgs(ThreadURL threadURL) {
        this.threadURL = threadURL;
        this.threadUrl = threadURL;
    }

    public static final QualatorDialogFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The loader is set before reading, so the bundle can recreate a Parcelable ThreadURL with
        // this app's classes.
        bundle.setClassLoader(QualatorDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns whatever object sits under the key. The cast throws
        // ClassCastException if that is not a ThreadURL, and a stored null gives null.
        ThreadURL threadURL = (ThreadURL) bundle.get("threadURL");
        return new QualatorDialogFragmentArgs(threadURL);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QualatorDialogFragmentArgs(threadURL=");
        builder.append(this.threadURL);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // threadUrl is left out of hashCode and equals. It always equals threadURL, so including
        // it would change no result.
        return this.threadURL != null ? this.threadURL.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QualatorDialogFragmentArgs) {
                QualatorDialogFragmentArgs that = (QualatorDialogFragmentArgs)other;
                if (!Intrinsics.areEqual(this.threadURL, that.threadURL)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
