package app.thread.ui;

/**
 * Has no members. UrlDialogFragmentArgs.fromBundle touches it through getClass() alone.
 */
public final class UrlDialogFragmentArgsCompanion {
}
