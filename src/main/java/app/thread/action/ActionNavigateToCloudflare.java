/*
 * Navigation action carrying one non-null request URL. getArguments packs it into a Bundle under
 * the key "requestUrl", and getActionId returns a fixed action id. UiStateCollector builds one
 * from a CloudFlareException's message and passes it to navigateFragment.
 */
package app.thread.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import runtime.Checks;

import text.BundleStringFormatter;

public final class ActionNavigateToCloudflare implements NavDirections {
    public final String requestUrl;

    public ActionNavigateToCloudflare(String requestUrl) {
        // Rejecting null here means getArguments, equals and hashCode never see a null URL.
        Checks.paramNotNull(requestUrl, "requestUrl");
        this.requestUrl = requestUrl;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("requestUrl", this.requestUrl);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361865;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionNavigateToCloudflare) && Checks.same(this.requestUrl, ((ActionNavigateToCloudflare) obj).requestUrl);
        }
        return true;
    }

    public final int hashCode() {
        // Only requestUrl is hashed, which matches equals comparing only that field.
        return this.requestUrl.hashCode();
    }

    public final String toString() {
        return BundleStringFormatter.concat("ActionNextThreadSearchFragmentToNavigationCloudflare(requestUrl=", this.requestUrl, ")");
    }
}
