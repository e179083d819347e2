/*
 * Holds one static companion that LoginFormClickListener reads before building its directions.
 */
package app.qualator;

public abstract class LoginFormDialogFragmentArgsHolder {
    public static final LoginFormDialogFragmentArgsCompanion Companion = new LoginFormDialogFragmentArgsCompanion();
}
