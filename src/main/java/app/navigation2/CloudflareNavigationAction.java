/*
 * Navigation action to the Cloudflare screen that carries a single request URL. a() puts the URL
 * in a Bundle under requestUrl, and b() returns the global action id. Equality, hashing and
 * toString all depend on requestUrl alone.
 */
package app.navigation2;

import android.os.Bundle;

import jp.quavomex.R;

import w0.A_2;

public final class CloudflareNavigationAction implements A_2 {
    public final String requestUrl;

    public CloudflareNavigationAction(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("requestUrl", this.requestUrl);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_global_navigation_cloudflare;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a CloudflareNavigationAction, or whose URL differs according to
        // b6.i.a, is unequal.
        if (!(obj instanceof CloudflareNavigationAction) || !b6.i.a(this.requestUrl, ((CloudflareNavigationAction) obj).requestUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requestUrl.hashCode();
    }

    public final String toString() {
        return "ActionGlobalNavigationCloudflare(requestUrl=" + this.requestUrl + ")";
    }
}
