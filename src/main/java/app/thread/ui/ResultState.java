package app.thread.ui;

/**
 * Outcome of a step; ErrorResult is the failed one.
 */
public abstract class ResultState {
}
