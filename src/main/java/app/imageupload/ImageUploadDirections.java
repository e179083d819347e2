/*
 * Navigation action that takes one image Uri from the uploaded image list to the upload dialog.
 * getActionId names the navigation graph's action, getArguments packs the uri into a Bundle under
 * the key "uri", and equals and hashCode both depend only on the uri.
 */
package app.imageupload;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import jp.quavomex.R;

/**
 * Opens the upload dialog for the image picked in the uploaded image list.
 */
public final class ImageUploadDirections implements NavDirections {
    public final Uri uri;

    public ImageUploadDirections(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final int getActionId() {
        return R.id.action_uploadedImageListFragment_to_imageUploadDialogFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // android.net.Uri implements Parcelable, so the uri always goes in as a parcelable under
        // "uri"; the Serializable and exception branches are not reached for this type.
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("uri", (Parcelable) this.uri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("uri", (Serializable) this.uri);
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
        // Two actions are equal when the other object is this type and holds an equal uri, which
        // keeps equals consistent with hashCode below.
        return obj instanceof ImageUploadDirections && this.uri.equals(((ImageUploadDirections) obj).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionUploadedImageListFragmentToImageUploadDialogFragment(uri=" + this.uri + ")";
    }
}
