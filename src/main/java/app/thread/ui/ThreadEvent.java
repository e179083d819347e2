package app.thread.ui;

/**
 * Marker type that TripLongClick, UrlClick and UrlLongClick implement.
 * Marker interface with no members; implementing it is its only contract.
 */
public interface ThreadEvent {
}
