/*
 * Navigation directions that pass a thread URL, name, email and message to the response write
 * dialog as four Bundle strings, with value equality over all four fields.
 */
package app.dispatch;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.y2_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import jp.quavomex.shitaraba.R;

public final class WriteDialogAction implements NavDirections {
    public final String threadURL;
    public final String name;
    public final String email;
    public final String message;

    public WriteDialogAction(String threadURL, String name, String email, String message) {
        super();
        this.threadURL = threadURL;
        this.name = name;
        this.email = email;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteDialogAction)) {
            return false;
        }
        WriteDialogAction writeDialogAction = (WriteDialogAction) obj;
        if (!Intrinsics.areEqual(this.threadURL, writeDialogAction.threadURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, writeDialogAction.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, writeDialogAction.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, writeDialogAction.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ResponseWriteFormFragment_to_ResponseWriteDialogFragment;
    }

    /**
     * Keys match the field names; a new Bundle is built on each call, and a null field is stored
     * as a null string.
     */
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("threadURL", this.threadURL);
        bundle.putString("name", this.name);
        bundle.putString("email", this.email);
        bundle.putString("message", this.message);
        return bundle;
    }

    public final int hashCode() {
        // Starts from threadURL's hash times 31, passes name and then email through y2_2.f, each
        // time with the running value and 31, then adds message's hash. It calls hashCode on
        // threadURL and message directly, so those two must be non-null.
        return this.message.hashCode() + y2_2.f(this.email, y2_2.f(this.name, this.threadURL.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sbN = y2_2.n("ActionResponseWriteFormFragmentToResponseWriteDialogFragment(threadURL=", this.threadURL, ", name=", this.name, ", email=");
        return y2_2.k(sbN, this.email, ", message=", this.message, ")");
    }
}
