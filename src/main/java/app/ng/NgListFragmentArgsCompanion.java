package app.ng;

/** Companion of NgListFragmentArgs; it has no members. */
public final class NgListFragmentArgsCompanion {
}
