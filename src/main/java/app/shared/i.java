package app.shared;

import snackbar.ManagerCallback;

/**
 * The snackbar manager (BoardBinding.getInstance()) under the short name the swipe-to-dismiss
 * callback calls it by: m restarts a paused timeout, l pauses it.
 */
public final class i {
    private final BoardBinding manager;

    private i(BoardBinding manager) {
        this.manager = manager;
    }

    public static i g() {
        return new i(BoardBinding.getInstance());
    }

    public void m(ManagerCallback callback) {
        this.manager.restoreTimeoutIfPaused(callback);
    }

    public void l(ManagerCallback callback) {
        this.manager.pauseTimeout(callback);
    }
}
