package app.thread.ui;

/**
 * Directions of the dialog; its actions are built as their own classes, so only the companion
 * remains.
 */
public final class TripDialogFragmentDirections {
    public static final Companion Companion = new Companion();

    private TripDialogFragmentDirections() {
    }

    public static final class Companion {
    }
}
