/*
 * Moves the web view screen's arguments to and from a Bundle under the keys "url" and "pc", and
 * gives them value equality. fromBundle needs both keys and a non-null Uri. toBundle writes the
 * same two keys, so its output read back by fromBundle gives an equal object.
 */
package webview;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;
import java.io.Serializable;

/**
 * Arguments of the web view screen: the page and whether it is shown as on a PC.
 */
public final class WebViewArgs implements NavArgs {
    public final Uri uri;
    public final boolean pc;

    public WebViewArgs(Uri uri, boolean pc) {
        this.uri = uri;
        this.pc = pc;
    }

    public static WebViewArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that the bundle can unparcel the Uri when it is read.
        bundle.setClassLoader(WebViewArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Uri.class) && !Serializable.class.isAssignableFrom(Uri.class)) {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds null gets past the containsKey check and is rejected
        // just below.
        Uri uri = (Uri) bundle.get("url");
        if (uri == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        // pc has no default, so a missing key is an error rather than false.
        if (!bundle.containsKey("pc")) {
            throw new IllegalArgumentException("Required argument \"pc\" is missing and does not have an android:defaultValue");
        }
        boolean pc = bundle.getBoolean("pc");
        return new WebViewArgs(uri, pc);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("url", (Parcelable) (Object) this.uri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("url", (Serializable) (Object) this.uri);
        } else {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putBoolean("pc", this.pc);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewArgs)) {
            return false;
        }
        WebViewArgs other = (WebViewArgs) obj;
        // Objects.equals treats two null uris as equal.
        return java.util.Objects.equals(this.uri, other.uri) && this.pc == other.pc;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + java.util.Objects.hashCode(this.uri);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For a uri hash h
        // with pc true, the result is (0*31+h)*31+1231, which is 31h+1231.
        result = result * 31 + (this.pc ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "WebViewArgs(uri=" + this.uri + ", pc=" + this.pc + ")";
    }
}
