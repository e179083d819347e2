package app.thread3;

/**
 * The home screen message without a count.
 */
public final class PlainNotice extends BaseMarker {
    public static final PlainNotice INSTANCE = new PlainNotice();
}
