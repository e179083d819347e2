package app.ui;

/**
 * Companion of UrlInputDialogArgs; UrlInputDialogArgs.Companion holds the one instance.
 */
public final class BoardLinkActions {
}
