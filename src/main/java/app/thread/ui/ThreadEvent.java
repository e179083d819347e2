package app.thread.ui;

/**
 * Marker type that TripLongClick, UrlClick and UrlLongClick implement.
 */
public interface ThreadEvent {
}
