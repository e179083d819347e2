/*
 * Contract for site rules: matches tests a Uri, and resolve builds its ImageUrl.
 */
package app.telemetry;

import android.net.Uri;

public interface UrlResolver {
    ImageUrl resolve(Uri uri);

    boolean matches(Uri uri);
}
