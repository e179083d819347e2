package app.thread.ui;

/**
 * State of a load; ErrorState is the failed one.
 */
public interface LoadStatus {
}
