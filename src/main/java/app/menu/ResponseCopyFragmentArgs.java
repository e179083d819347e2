/*
 * Immutable NavArgs holding a ResponseURL and the fromMakedList flag. fromBundle hands parsing to
 * ResponseCopyFragmentArgsCompanion, and equals and hashCode both cover the two fields.
 */
package app.menu;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;

import androidx.navigation.NavArgs;

public final class ResponseCopyFragmentArgs implements NavArgs {
    public static final ResponseCopyFragmentArgsCompanion Companion = new ResponseCopyFragmentArgsCompanion();
    public final boolean fromMakedList;
    public final ResponseURL responseURL;

    /**
     * Stores both values as given; hashCode later needs responseURL to be non-null.
     */
    public ResponseCopyFragmentArgs(ResponseURL responseURL, boolean fromMakedList) {
        this.responseURL = responseURL;
        this.fromMakedList = fromMakedList;
    }

    public static final ResponseCopyFragmentArgs fromBundle(Bundle bundle) {
        return ResponseCopyFragmentArgsCompanion.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "ResponseCopyFragmentArgs(responseURL=" + this.responseURL + ", fromMakedList=" + this.fromMakedList + ")";
    }

    @Override
    public int hashCode() {
        int hashCode = this.responseURL.hashCode();
        // Same mix as a Kotlin data class: 31 times the url hash plus Boolean's hash, 1231 for
        // true and 1237 for false; e.g. url hash 10 with true gives 310 + 1231 = 1541.
        return (hashCode * 31) + (this.fromMakedList ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseCopyFragmentArgs)) {
            return false;
        }
        ResponseCopyFragmentArgs responseCopyFragmentArgs = (ResponseCopyFragmentArgs) other;
        if (!Intrinsics.areEqual(this.responseURL, responseCopyFragmentArgs.responseURL)) {
            return false;
        }
        return this.fromMakedList == responseCopyFragmentArgs.fromMakedList;
    }
}
