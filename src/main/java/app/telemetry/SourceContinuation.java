package app.telemetry;

public final class SourceContinuation extends T5.c_2 {
    public Object result;
    public final NiconicoThumbnailSource owner;
    public int label;

    public SourceContinuation(NiconicoThumbnailSource niconicoThumbnailSource, T5.c_2 completion) {
        super(completion);
        this.owner = niconicoThumbnailSource;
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
