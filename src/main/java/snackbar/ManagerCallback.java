package snackbar;

/**
 * What the snackbar manager (BoardBinding) calls on a queued snackbar: show it, or dismiss it for
 * the given event.
 */
public interface ManagerCallback {
    void show();

    void dismiss(int event);
}
