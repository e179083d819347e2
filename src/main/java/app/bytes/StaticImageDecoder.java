package app.bytes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes the bytes of a still image into a bitmap; null when they are not an image.
 */
public final class StaticImageDecoder {
    public Bitmap decode(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
