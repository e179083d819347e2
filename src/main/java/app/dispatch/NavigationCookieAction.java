/*
 * Navigation directions carrying one Uri to the NavigationCookie destination; equality and hash
 * follow the Uri.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import jp.quavomex.shitaraba.R;

public final class NavigationCookieAction implements NavDirections {
    public final Uri url;

    public NavigationCookieAction(Uri url) {
        super();
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationCookieAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((NavigationCookieAction) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ResponseWriteFormFragment_to_NavigationCookie;
    }

    public final Bundle getArguments() {
        // A new Bundle is built on each call.
        Bundle bundle = new Bundle();
        // android.net.Uri implements Parcelable, so the Parcelable branch is always taken and the
        // Uri is stored under "url"; the Serializable branch and its exception are never reached
        // for this type.
        boolean zIsAssignableFrom = Parcelable.class.isAssignableFrom(Uri.class);
        Uri uri = this.url;
        if (zIsAssignableFrom) {
            bundle.putParcelable("url", uri);
        } else {
            if (!Serializable.class.isAssignableFrom(Uri.class)) {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("url", (Serializable) uri);
        }
        return bundle;
    }

    public final int hashCode() {
        // Dereferences url directly, so it needs a non-null url, while equals accepts null through
        // Intrinsics.areEqual.
        return this.url.hashCode();
    }

    public final String toString() {
        return "ActionResponseWriteFormFragmentToNavigationCookie(url=" + this.url + ")";
    }
}
