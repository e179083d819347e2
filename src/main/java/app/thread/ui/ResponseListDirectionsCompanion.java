package app.thread.ui;

/**
 * Companion of ResponseListFragmentDirections.
 */
public final class ResponseListDirectionsCompanion {
}
