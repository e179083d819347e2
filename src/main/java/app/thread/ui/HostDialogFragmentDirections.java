package app.thread.ui;

/**
 * Directions of the dialog; its actions are built as their own classes, so only the companion
 * remains.
 */
public final class HostDialogFragmentDirections {
    public static final Companion Companion = new Companion();

    private HostDialogFragmentDirections() {
    }

    public static final class Companion {
    }
}
