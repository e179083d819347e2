package app.thread.ui;

/**
 * Has no members. EmailDialogFragmentArgs.Companion holds an instance of it.
 */
public final class EmailDialogFragmentArgsCompanion {
}
