package imageviewer;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

/**
 * Arguments of one image page: the image's Uri under "url" (ImagePagerAdapter puts it there).
 */
public final class ImageFragmentArgs implements NavArgs {
    public final Uri url;

    public ImageFragmentArgs(Uri url) {
        this.url = url;
    }

    /**
     * Read by the navigation args lazy through reflection. The Uri may come as a Parcelable or as
     * a Serializable; it must be there and not null.
     */
    public static ImageFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ImageFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Uri.class) && !Serializable.class.isAssignableFrom(Uri.class)) {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Uri url = (Uri) bundle.get("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new ImageFragmentArgs(url);
    }
}
