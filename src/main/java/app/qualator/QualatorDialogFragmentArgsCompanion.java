package app.qualator;

/**
 * Companion of {@link QualatorDialogFragmentArgs}. It has no members; callers only read it through getClass().
 */
public final class QualatorDialogFragmentArgsCompanion {
}
