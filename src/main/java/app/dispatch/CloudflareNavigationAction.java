/*
 * Carries one request URL as a navigation action: toBundle packs it under the key requestUrl,
 * getActionId returns a fixed resource action id, and equality and hashing depend on the URL
 * alone, so two actions holding equal URLs compare equal.
 */
package app.dispatch;

import android.os.Bundle;

import nav.NavigationDirections;
import runtime.Checks;

public final class CloudflareNavigationAction implements NavigationDirections {

    public final String requestUrl;

    public CloudflareNavigationAction(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override // nav.NavigationDirections
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("requestUrl", this.requestUrl);
        return bundle;
    }

    @Override // nav.NavigationDirections
    public final int getActionId() {
        return 2131361950;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudflareNavigationAction)) {
            return false;
        }
        // null and other types fail the instanceof check above, so only the URL contents decide
        // here.
        return Checks.areEqual(this.requestUrl, ((CloudflareNavigationAction) other).requestUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.requestUrl.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionResponseWriteDialogFragmentToNavigationCloudflare(requestUrl=" + this.requestUrl + ")";
    }
}
