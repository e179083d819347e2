package app.thread.ui;

/**
 * Directions of the response list; its actions are built as their own classes
 * (ActionResponseListFragmentToNavigationCloudflare ...), so only the companion remains.
 */
public final class ResponseListFragmentDirections {
    public static final ResponseListDirectionsCompanion Companion = new ResponseListDirectionsCompanion();

    private ResponseListFragmentDirections() {
    }
}
