package app.thread.ui;

/**
 * Has no members. ThreadDialogArgs.fromBundle touches it through getClass() alone.
 */
public final class ThreadDialogArgsCompanion {
}
