/*
 * Carries the two navigation arguments of a BE dialog: a thread URL and the text of a BE value.
 * fromBundle rebuilds an instance from a Bundle keyed "threadURL" and "be", rejecting missing or
 * null entries. Instances compare, hash and print by both fields.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.response.BE;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;

public final class BEDialogFragmentArgs implements NavArgs {
    public static final BEDialogFragmentArgsCompanion Companion = new BEDialogFragmentArgsCompanion();
    /**
     * Holds only the value string taken from the bundle's BE object, never the BE object itself.
     */
    public final String beLabel;
    public final ThreadURL threadUrl;

    public BEDialogFragmentArgs(ThreadURL threadURL, String str) {
        this.threadUrl = threadURL;
        this.beLabel = str;
    }

    /**
     * Checks in this order: threadURL is present, its type is Parcelable or Serializable, and it
     * is non-null; then the same three checks for be, with a non-null value. The first check that
     * fails throws.
     */
    public static final BEDialogFragmentArgs fromBundle(Bundle bundle) {
        ThreadURL threadURL;
        String beLabel;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any get so the bundle can unmarshal ThreadURL and BE with this class's
        // loader.
        bundle.setClassLoader(BEDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ThreadURL.class) || Serializable.class.isAssignableFrom(ThreadURL.class)) {
            threadURL = (ThreadURL) bundle.get("threadURL");
            if (threadURL == null) {
                throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("be")) {
                throw new IllegalArgumentException("Required argument \"be\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(BE.class) || Serializable.class.isAssignableFrom(BE.class)) {
                BE be = (BE) bundle.get("be");
                // A null BE and a BE whose value is null both end in the same non-null exception
                // below.
                if (be != null) {
                    beLabel = be.value;
                } else {
                    beLabel = null;
                }
                if (beLabel != null) {
                    return new BEDialogFragmentArgs(threadURL, beLabel);
                }
                throw new IllegalArgumentException("Argument \"be\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(BE.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BEDialogFragmentArgs)) {
            return false;
        }
        BEDialogFragmentArgs bEDialogFragmentArgs = (BEDialogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.threadUrl, bEDialogFragmentArgs.threadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beLabel, bEDialogFragmentArgs.beLabel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as 31 times the URL hash plus the label hash; a URL hash of 2 and a
        // label hash of 5 give 67.
        return this.beLabel.hashCode() + (this.threadUrl.hashCode() * 31);
    }

    public final String toString() {
        return "BEDialogFragmentArgs(threadURL=" + this.threadUrl + ", be=" + this.beLabel + ")";
    }
}
