/*
 * Navigation action from the response dialog to a response copy screen. It carries a ResponseURL
 * and a fromMakedList flag as Bundle arguments and is compared by value.
 */
package app.thread.ui;

import jp.quavomex.R;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCopyArgs implements NavDirections {
    public final ResponseURL responseURL;

    public final boolean fromMakedList;

    public ResponseCopyArgs(ResponseURL responseURL, boolean z) {
        this.responseURL = responseURL;
        this.fromMakedList = z;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, then Serializable; a ResponseURL that is neither throws when
        // the arguments are built.
        if (Parcelable.class.isAssignableFrom(ResponseURL.class)) {
            bundle.putParcelable("responseURL", (Parcelable) this.responseURL);
        } else {
            if (!Serializable.class.isAssignableFrom(ResponseURL.class)) {
                throw new UnsupportedOperationException(ResponseURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("responseURL", (Serializable) this.responseURL);
        }
        bundle.putBoolean("fromMakedList", this.fromMakedList);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Identifies the navigation graph action this direction triggers.
        return R.id.action_responseDialog_to_responseCopyActivity2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseCopyArgs)) {
            return false;
        }
        ResponseCopyArgs responseCopyArgs = (ResponseCopyArgs) obj;
        if (!Intrinsics.areEqual(this.responseURL, responseCopyArgs.responseURL)) {
            return false;
        }
        // Equal only when the URLs are equal and both flags match.
        return this.fromMakedList == responseCopyArgs.fromMakedList;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false; with a URL hash of 10, true gives
        // 1231 + 310 = 1541.
        return (this.fromMakedList ? 1231 : 1237) + (this.responseURL.hashCode() * 31);
    }

    public final String toString() {
        // The label names the navigation action, not this class.
        return "ActionResponseDialogFragmentToResponseCopyActivity2(responseURL=" + this.responseURL + ", fromMakedList=" + this.fromMakedList + ")";
    }
}
