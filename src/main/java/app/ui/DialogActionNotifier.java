package app.ui;

/**
 * The fragment that opened a TitleDialogFragment, told when the user confirms it.
 */
public interface DialogActionNotifier {
    void notifyCancel();
}
