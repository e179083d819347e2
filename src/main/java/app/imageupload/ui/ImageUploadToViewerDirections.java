/*
 * Navigation action that takes one uploaded image's Uri from the uploaded image list to that
 * image's dialog. getActionId gives the navigation graph's action, getArguments puts the Uri into
 * a Bundle under the key "url", and equals and hashCode compare only that Uri, so two actions for
 * the same image are interchangeable.
 */
package app.imageupload.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import jp.quavomex.R;

/**
 * Opens the dialog of an uploaded image tapped in the list (the action of ListToUploadedImageDialogAction).
 */
public final class ImageUploadToViewerDirections implements NavDirections {
    public final Uri url;

    public ImageUploadToViewerDirections(Uri url) {
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_uploadedImageListFragment_to_uploadedImageDialogFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // android.net.Uri implements Parcelable, so this branch always runs and the url is stored
        // as a parcelable under "url"; the other two branches do not run for Uri.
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
        // Equality is by url alone, matching hashCode, so an action for the same link equals this
        // one whatever instance made it.
        return obj instanceof ImageUploadToViewerDirections && this.url.equals(((ImageUploadToViewerDirections) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionUploadedImageListFragmentToUploadedImageDialogFragment(url=" + this.url + ")";
    }
}
