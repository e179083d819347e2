package snackbar;

import java.lang.ref.WeakReference;

/**
 * Represents a snackbar being shown for the given callback owner and at the given duration.
 */
public final class SnackbarRecord {

  public int duration;
  public final WeakReference<ManagerCallback> snackbarRef;
  public boolean paused;

  public SnackbarRecord(int duration, ManagerCallback snackbar) {
    // Weakly held so the record does not keep the callback alive; get() can return null once it is
    // collected.
    this.snackbarRef = new WeakReference<>(snackbar);
    this.duration = duration;
  }
}
