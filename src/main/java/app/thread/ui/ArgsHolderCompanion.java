package app.thread.ui;

/**
 * Has no members. ArgsHolder.Companion holds an instance of it.
 */
public final class ArgsHolderCompanion {
}
