package app.qualator;

/**
 * Companion of {@link QualatorLogoutDialogFragmentArgs}. It has no members; callers only read it through getClass().
 */
public final class QualatorLogoutDialogFragmentArgsCompanion {
}
