package sizes;

import measure.MedianSize;

/**
 * The text sizes as FloatPairSuspend builds them for one of the views that combine the two size flows.
 */
public final class SizeSetting {
    public final MedianSize size;

    public SizeSetting(MedianSize size) {
        this.size = size;
    }
}
