package app.thread.ui;

/**
 * Has no members. ConstantsHolderC.Companion holds an instance of it.
 */
public final class ConstantsCompanionC {
}
