package app.imagecache;

/**
 * Where the load of one image or thumbnail stands. ImageRequest stores it by name.
 */
public enum LoadState {
    Waiting,
    Loading,
    Downloading,
    Decoding,
    Deleted,
    Error,
    Cancel,
    Loaded,
    UnknownSize,
    Sensitive,
    SizeLimitExceeded;

    /**
     * True where a tap starts a (manual) load: nothing loaded yet, a failed or cancelled load, or
     * a load held back by size or by the sensitive-content setting. A deleted image never loads.
     */
    public final boolean canLoad() {
        switch (this) {
            case Waiting:
            case Error:
            case Cancel:
            case UnknownSize:
            case SizeLimitExceeded:
            case Sensitive:
                return true;
            default:
                return false;
        }
    }

    /** The same test, under the name the image viewer calls it by. */
    public final boolean canRetry() {
        return canLoad();
    }
}
