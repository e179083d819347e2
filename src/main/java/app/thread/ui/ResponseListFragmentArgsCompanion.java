package app.thread.ui;

/**
 * Has no members. ResponseListFragmentArgs.fromBundle touches it through getClass() alone.
 */
public final class ResponseListFragmentArgsCompanion {
}
