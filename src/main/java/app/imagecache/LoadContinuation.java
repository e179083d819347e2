package app.imagecache;

/**
 * Carries the resumed result and state back into ThumbnailFetcher.fetch each time the suspended
 * call continues.
 */
public final class LoadContinuation extends T5.c_2 {
    public Object input;
    public final ThumbnailFetcher owner;
    public Object result;
    public int state;

    public LoadContinuation(ThumbnailFetcher thumbnailFetcher, T5.c_2 continuation) {
        super(continuation);
        this.owner = thumbnailFetcher;
    }

    // Resumes the suspended fetch; the sign bit of the state marks a resumed call.
    @Override // T5.c_2
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
