/*
 * Navigation action from the board list to the BBS dialog that carries one BBS under the key
 * "bbs", the key BbsDialogFragmentArgs.fromBundle requires; b() gives the action id and a() builds
 * the bundle.
 */
package app.board.fetch;

import jp.quavomex.R;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class ActionBBSListFragmentToBbsDialogFragment implements w0.A_2 {
    public final BBS bbs;

    public ActionBBSListFragmentToBbsDialogFragment(BBS bbs) {
        this.bbs = bbs;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        // Unlike the self action, a BBS type that is neither Parcelable nor Serializable throws
        // here instead of being skipped.
        if (Parcelable.class.isAssignableFrom(BBS.class)) {
            result.putParcelable("bbs", (Parcelable) (Object) this.bbs);
        } else {
            if (!Serializable.class.isAssignableFrom(BBS.class)) {
                throw new UnsupportedOperationException(BBS.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.putSerializable("bbs", this.bbs);
        }
        return result;
    }

    @Override
    public final int b() {
        return R.id.action_BBSListFragment_to_bbsDialogFragment;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionBBSListFragmentToBbsDialogFragment)) {
            return false;
        }
        ActionBBSListFragmentToBbsDialogFragment that = (ActionBBSListFragmentToBbsDialogFragment) o;
        // Compares by reference, so two actions are equal only when they hold the same BBS
        // instance.
        return this.bbs == that.bbs;
    }

    public final int hashCode() {
        // Throws NullPointerException if bbs is null.
        return this.bbs.hashCode();
    }

    public final String toString() {
        return "ActionBBSListFragmentToBbsDialogFragment(bbs=" + this.bbs + ")";
    }
}
