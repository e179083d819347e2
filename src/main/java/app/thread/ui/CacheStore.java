package app.thread.ui;

/**
 * Has no members. NameDialogArgs.Companion holds an instance of it.
 */
public final class CacheStore {
}
