/*
 * Navigation action that carries one non-null request URL to the Cloudflare destination.
 * getArguments packs the URL into a fresh Bundle under the key "requestUrl", and getActionId
 * returns a fixed action resource. Equality and hashing depend only on the URL, so two instances
 * built from the same URL are interchangeable.
 */
package app.thread.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.text.BundleStringFormatter;
import jp.quavomex.shitaraba.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionResponseListFragmentToNavigationCloudflare implements NavDirections {
    public final String requestUrl;

    public ActionResponseListFragmentToNavigationCloudflare(String requestUrl) {
        // Null is rejected here, which lets hashCode below call requestUrl.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(requestUrl, "requestUrl");
        this.requestUrl = requestUrl;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("requestUrl", this.requestUrl);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_responseListFragment_to_navigation_cloudflare;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionResponseListFragmentToNavigationCloudflare)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestUrl, ((ActionResponseListFragmentToNavigationCloudflare) obj).requestUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.requestUrl.hashCode();
    }

    public final String toString() {
        return BundleStringFormatter.format("ActionResponseListFragmentToNavigationCloudflare(requestUrl=", this.requestUrl, ")");
    }
}
