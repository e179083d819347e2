package app.thread.ui;

/**
 * Stateless singleton. Use INSTANCE rather than creating new instances.
 */
public final class NoopMarker implements Marker3 {

    public static final NoopMarker INSTANCE = new NoopMarker();
}
