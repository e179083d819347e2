package app.qualator;

/**
 * Companion of {@link LoginFormDialogFragmentArgs}. It has no members; callers only read it through getClass().
 */
public final class LoginFormDialogFragmentArgsCompanion {
}
