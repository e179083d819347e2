package app.thread.ui;

/**
 * Holder kept as SlipDialogArgs.Companion. fromBundle only calls getClass on it.
 */
public final class SlipArgsCompanion {
}
