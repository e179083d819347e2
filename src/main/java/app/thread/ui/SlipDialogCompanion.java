package app.thread.ui;

/**
 * Holds the one instance of the SLIP dialog's navigation companion, which SlipDialogClickListener reads.
 */
public final class SlipDialogCompanion {
    public static final SlipNavigationCompanion Companion = new SlipNavigationCompanion();

    private SlipDialogCompanion() {
    }
}
