/*
 * Navigation directions that carry one text string to the AAViewActivity2 destination; the text
 * goes into the arguments under "text" and is also what equality compares.
 */
package app.dispatch;

import android.os.Bundle;

import app.strings.BundleStringFormatter;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import jp.quavomex.shitaraba.R;

public final class AAViewActivity2Action implements NavDirections {
    public final String text;

    public AAViewActivity2Action(String text) {
        super();
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AAViewActivity2Action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((AAViewActivity2Action) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ResponseWriteFormFragment_to_AAViewActivity2;
    }

    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller may modify it without affecting this
        // action.
        Bundle bundle = new Bundle();
        String str = this.text;
        bundle.putString("text", str);
        return bundle;
    }

    public final int hashCode() {
        // Calls text.hashCode() directly, so text must be non-null here.
        return this.text.hashCode();
    }

    public final String toString() {
        return BundleStringFormatter.concat("ActionResponseWriteFormFragmentToAAViewActivity2(text=", this.text, ")");
    }
}
