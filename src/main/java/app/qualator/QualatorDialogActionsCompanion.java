package app.qualator;

/**
 * Companion of {@link QualatorDialogActions}. It has no members; callers only read it through getClass().
 */
public final class QualatorDialogActionsCompanion {
}
