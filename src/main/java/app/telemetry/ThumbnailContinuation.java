package app.telemetry;

public final class ThumbnailContinuation extends T5.c_2 {
    public Object result;
    public final OgImageThumbnailSource owner;
    public int label;

    public ThumbnailContinuation(OgImageThumbnailSource ogImageThumbnailSource, T5.c_2 completion) {
        super(completion);
        this.owner = ogImageThumbnailSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes a null client, so fetch must resume from this object's result and label
        // alone.
        return this.owner.fetch(null, this);
    }
}
