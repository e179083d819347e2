package app.ng;

/** Companion of NgDialogFragmentArgs; it has no members. */
public final class NgDialogFragmentArgsCompanion {
}
