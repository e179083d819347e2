package imageviewer;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

/**
 * Arguments of the image pager destination: the image URIs and the one to open first.
 */
public final class ImagePagerArgs implements NavArgs {
    public final Uri[] uris;
    public final int position;

    public ImagePagerArgs(Uri[] uris, int position) {
        this.uris = uris;
        this.position = position;
    }

    /**
     * Read by the navigation args lazy through reflection. Both arguments are required, and the
     * "urls" array must not be null.
     */
    public static ImagePagerArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ImagePagerArgs.class.getClassLoader());
        if (!bundle.containsKey("urls")) {
            throw new IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue");
        }
        Parcelable[] parcelables = bundle.getParcelableArray("urls");
        if (parcelables == null) {
            throw new IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.");
        }
        Uri[] uris = new Uri[parcelables.length];
        System.arraycopy(parcelables, 0, uris, 0, parcelables.length);
        if (!bundle.containsKey("position")) {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        return new ImagePagerArgs(uris, bundle.getInt("position"));
    }
}
