/*
 * Holds one static LogoutCompanion that LogoutClickListener reads before building its directions.
 */
package app.qualator;

public abstract class QualatorLogoutDialogFragmentArgsHolder {
    public static final LogoutCompanion Companion = new LogoutCompanion();
}
