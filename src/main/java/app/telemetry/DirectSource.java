/*
 * ImageUrl subtype that passes its uri and video flag straight up.
 */
package app.telemetry;

import android.net.Uri;

public final class DirectSource extends ImageUrl {
    public DirectSource(Uri uri, boolean isVideo) {
        super(uri, isVideo);
    }
}
