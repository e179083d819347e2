package app.thread.ui;

/**
 * Has no members. BEDialogFragmentArgs.fromBundle touches it through getClass() alone.
 */
public final class BEDialogFragmentArgsCompanion {
}
