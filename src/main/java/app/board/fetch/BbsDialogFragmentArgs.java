/*
 * Holds the single BBS argument of the BBS dialog and rebuilds it from a navigation bundle.
 * fromBundle sets the class loader and then checks, in this order, that the "bbs" key is present,
 * that BBS is Parcelable or Serializable and that the value is not null. Each failed check throws.
 */
package app.board.fetch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class BbsDialogFragmentArgs implements w0.h_2 {
    public final BBS bbs;
    public static final BbsDialogFragmentArgsCompanion Companion = new BbsDialogFragmentArgsCompanion();
    public static final BbsDialogFragmentArgs fromBundle(Bundle bundle) {
        b6.i.e(bundle, "bundle");
        // Must run before get() so that a parcelled BBS can be unmarshalled with the app's
        // classes.
        bundle.setClassLoader(BbsDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("bbs")) {
            throw new IllegalArgumentException("Required argument \"bbs\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BBS.class) && !Serializable.class.isAssignableFrom(BBS.class)) {
            throw new UnsupportedOperationException(BBS.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds null passes the first check and is caught just below; a
        // value of another type fails this cast with ClassCastException.
        BBS bbs = (BBS) bundle.get("bbs");
        if (bbs == null) {
            throw new IllegalArgumentException("Argument \"bbs\" is marked as non-null but was passed a null value.");
        }
        return new BbsDialogFragmentArgs(bbs);
    }

    public BbsDialogFragmentArgs(BBS bbs) {
        this.bbs = bbs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BbsDialogFragmentArgs)) {
            return false;
        }
        BbsDialogFragmentArgs bbsDialogFragmentArgs = (BbsDialogFragmentArgs) obj;
        // Compares by identity, as the dialog action does.
        if (this.bbs != bbsDialogFragmentArgs.bbs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.bbs.hashCode();
    }

    public final String toString() {
        return "BbsDialogFragmentArgs(bbs=" + this.bbs + ")";
    }
}
