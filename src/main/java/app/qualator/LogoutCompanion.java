package app.qualator;

/**
 * Companion of {@link QualatorLogoutDialogFragmentArgsHolder}. It has no members; callers only read it through getClass().
 */
public final class LogoutCompanion {
}
