/*
 * Holds the single url argument of an image page and converts it to and from a Bundle under the
 * key "url". fromBundle checks, in order, that the key exists, that Uri can be stored in a Bundle,
 * and that the stored value is not null, throwing at the first failed check. toBundle writes the
 * url back under the same key, so the two methods round-trip. equals, hashCode and toString depend
 * only on the url.
 */
package app.ui.imageviewer;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;
import java.io.Serializable;

/**
 * Arguments of one image page: its url.
 */
public final class ImageArgs implements NavArgs {
    public final Uri url;

    public ImageArgs(Uri url) {
        this.url = url;
    }

    public static ImageArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Bundle can unmarshal the parcelled Uri
        // when it reads the value.
        bundle.setClassLoader(ImageArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        // This check runs before the cast below, so a type that cannot be put in a Bundle fails
        // with a clear message instead of a ClassCastException.
        if (!Parcelable.class.isAssignableFrom(Uri.class) && !Serializable.class.isAssignableFrom(Uri.class)) {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Uri url = (Uri) bundle.get("url");
        // The key can be present but hold null; that case is rejected here instead of building
        // args with a null url.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new ImageArgs(url);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The Parcelable branch is tested first, so a type that is both Parcelable and
        // Serializable is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("url", (Parcelable) (Object) this.url);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("url", (Serializable) (Object) this.url);
        } else {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageArgs)) {
            return false;
        }
        ImageArgs other = (ImageArgs) obj;
        return java.util.Objects.equals(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        // The result is 0 * 31 plus the url's hash, which is just the url's hash, or 0 when url is
        // null.
        int result = 0;
        result = result * 31 + java.util.Objects.hashCode(this.url);
        return result;
    }

    @Override
    public final String toString() {
        return "ImageArgs(url=" + this.url + ")";
    }
}
