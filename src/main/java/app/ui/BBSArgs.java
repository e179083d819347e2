package app.ui;

/**
 * Companion of LoadingDialogFragment.
 */
public final class BBSArgs {
}
