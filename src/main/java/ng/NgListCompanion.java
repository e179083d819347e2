package ng;

/** Companion of NgListFragment; it has no members. */
public final class NgListCompanion {
}
