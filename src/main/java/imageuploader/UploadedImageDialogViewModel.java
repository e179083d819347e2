package imageuploader;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the uploaded-image dialog (read through navArgs): the image's URL under
 * "url", which is required and non-null.
 */
public final class UploadedImageDialogViewModel implements NavArgs {
    public final Uri url;

    public UploadedImageDialogViewModel(Uri url) {
        this.url = url;
    }

    public static UploadedImageDialogViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(UploadedImageDialogViewModel.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        Uri url = (Uri) bundle.getParcelable("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new UploadedImageDialogViewModel(url);
    }
}
