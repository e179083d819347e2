package app.thread.ui;

/**
 * The header and body text sizes that TextSizeViewModel publishes; null until both are read.
 */
public final class FloatPair {
    public final Float first;
    public final Float second;

    public FloatPair(Float first, Float second) {
        this.first = first;
        this.second = second;
    }
}
