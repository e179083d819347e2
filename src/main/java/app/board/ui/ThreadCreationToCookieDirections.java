/*
 * Carries a Uri for a navigation action. a() stores it under the key "url" and b() returns a fixed
 * action id; equality and hashing follow the url.
 */
package app.board.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ThreadCreationToCookieDirections implements w0.A_2 {

    public final Uri url;

    public ThreadCreationToCookieDirections(Uri url) {
        this.url = url;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // android.net.Uri implements Parcelable, so this first branch is the one taken. The
        // Serializable and exception branches are reached only if that check fails.
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("url", this.url);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("url", (Serializable) this.url);
        } else {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int b() {
        return 2131361973;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadCreationToCookieDirections)) {
            return false;
        }
        ThreadCreationToCookieDirections threadCreationToCookieDirections = (ThreadCreationToCookieDirections) obj;
        return b6.i.a(this.url, threadCreationToCookieDirections.url);
    }

    public final int hashCode() {
        // url.hashCode() is called directly, so hashing needs a non-null url even though
        // putParcelable accepts null.
        return this.url.hashCode();
    }

    public final String toString() {
        return "ActionThreadCreationFormFragmentToNavigationCookie(url=" + this.url + ')';
    }
}
