package app.thread.ui;

/**
 * Directions of the dialog; its actions are built as their own classes, so only the companion
 * remains.
 */
public final class ThreadDialogDirections {
    public static final Companion Companion = new Companion();

    private ThreadDialogDirections() {
    }

    public static final class Companion {
    }
}
