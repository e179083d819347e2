/*
 * Navigation action toward the thread creation form, carrying a board URL plus an optional title
 * and message. getArguments copies all three into a Bundle under keys named after the fields, even
 * when a value is null, and getActionId returns a fixed action resource. equals compares all three
 * fields through Intrinsics.areEqual, which handles null. hashCode requires boardURL to be
 * non-null but tolerates a null title or message.
 */
package app.thread.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.y2_2;

import text.BundleStringFormatter;
import jp.quavomex.shitaraba.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionResponseListFragmentToNavigationThreadCreationForm implements NavDirections {
    public final String boardURL;
    public final String title;
    public final String message;

    /**
     * Nothing is checked here: a null boardURL is stored but later makes hashCode throw
     * NullPointerException, while a null title or message is handled.
     */
    public ActionResponseListFragmentToNavigationThreadCreationForm(String boardURL, String title, String message) {
        this.boardURL = boardURL;
        this.title = title;
        this.message = message;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("boardURL", this.boardURL);
        bundle.putString("title", this.title);
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_responseListFragment_to_navigationThreadCreationForm;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionResponseListFragmentToNavigationThreadCreationForm)) {
            return false;
        }
        ActionResponseListFragmentToNavigationThreadCreationForm actionResponseListFragmentToNavigationThreadCreationForm = (ActionResponseListFragmentToNavigationThreadCreationForm) obj;
        if (!Intrinsics.areEqual(this.boardURL, actionResponseListFragmentToNavigationThreadCreationForm.boardURL) || !Intrinsics.areEqual(this.title, actionResponseListFragmentToNavigationThreadCreationForm.title) || !Intrinsics.areEqual(this.message, actionResponseListFragmentToNavigationThreadCreationForm.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-based combination, with null counting as 0; for example, with title
        // and message both null the result is boardURL.hashCode() * 961.
        int iHashCode = this.boardURL.hashCode() * 31;
        String str = this.title;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // The string is built in two helper calls: y2_2.n takes the text up to ", message=", and
        // BundleStringFormatter.build receives that builder together with the message and ")".
        StringBuilder sbN = y2_2.n("ActionResponseListFragmentToNavigationThreadCreationForm(boardURL=", this.boardURL, ", title=", this.title, ", message=");
        return BundleStringFormatter.build(sbN, this.message, ")");
    }
}
