package measure;

/**
 * The title and footer text sizes that FloatPairSuspend pairs.
 */
public final class MedianSize {
    public final float title;
    public final float footer;

    public MedianSize(float title, float footer) {
        this.title = title;
        this.footer = footer;
    }
}
