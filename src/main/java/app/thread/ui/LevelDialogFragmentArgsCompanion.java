package app.thread.ui;

/**
 * Has no members. LevelDialogFragmentArgs.Companion holds an instance of it.
 */
public final class LevelDialogFragmentArgsCompanion {
}
