package app.gif;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes the bytes of a GIF into an animated drawable.
 */
public final class GifImageDecoder {
    public Drawable decode(byte[] bytes) {
        try {
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
        } catch (IOException e) {
            throw new IllegalArgumentException("not a decodable image", e);
        }
    }
}
