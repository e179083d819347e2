package app.imagecache;

/**
 * Image file format detected from a file's leading bytes. DiskCache.encodeBitmap picks the encoder
 * by ordinal: PNG and GIF re-encode as PNG, WEBP as WEBP, the rest as JPEG.
 */
public enum ImageFormat {
    JPEG,
    PNG,
    GIF,
    WEBP,
    Unknown
}
