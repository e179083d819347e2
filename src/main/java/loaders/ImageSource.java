package loaders;

import app.imagecache.DiskCache;
import app.telemetry.ImageUrl;

import java.util.concurrent.Callable;

/**
 * Guess from its one caller (ThumbnailDialogFragment.loadCachedImage): kind 1 gives the url's full-size file in the
 * disk cache, the file that saving the image reads.
 */
public final class ImageSource implements Callable<Object> {
    public final DiskCache diskCache;
    public final int kind;
    public final ImageUrl url;

    public ImageSource(DiskCache diskCache, int kind, ImageUrl url) {
        this.diskCache = diskCache;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object call() {
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        return diskCache.getFile(url);
    }
}
