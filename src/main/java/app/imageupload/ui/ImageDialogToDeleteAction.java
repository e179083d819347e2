/*
 * Carries one image Uri as a navigation step: b() returns a fixed int, and a() packs the Uri into
 * a new Bundle under the key "url", which the receiving side must read back by the same key. Two
 * instances are equal when the same class holds url values that b6.i.a accepts as matching, and
 * the hash comes from the Uri alone.
 */
package app.imageupload.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ImageDialogToDeleteAction implements w0.A_2 {
    public final Uri url;

    public ImageDialogToDeleteAction(Uri uri) {
        this.url = uri;
    }

    @Override
    public final int b() {
        return 2131361985;
    }

    @Override
    public final Bundle a() {
        // A fresh Bundle is built on every call; Uri implements Parcelable, so the first branch
        // stores it.
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("url", (Parcelable) this.url);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("url", (Serializable) this.url);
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
        if (!(obj instanceof ImageDialogToDeleteAction) || !b6.i.a(this.url, ((ImageDialogToDeleteAction) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences url, so hashing needs a non-null Uri.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ActionUploadedImageDialogFragmentToUploadedImageDeleteDialogFragment(url=");
        sb2.append(this.url);
        sb2.append(')');
        return sb2.toString();
    }
}
