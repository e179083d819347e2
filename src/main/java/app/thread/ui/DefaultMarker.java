/*
 * Provides a shared DefaultMarker instance of Marker3 that adds no members of its own.
 */
package app.thread.ui;

public final class DefaultMarker implements Marker3 {

    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
