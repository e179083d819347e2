/*
 * Receives a thumbnail's image request when it is clicked or long-clicked.
 */
package colorpicker;

import app.telemetry.ImageRequest;

public interface ThumbnailListener {
    void onThumbnailClick(ImageRequest image);
    void onThumbnailLongClick(ImageRequest image);
}
