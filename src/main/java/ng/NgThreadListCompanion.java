package ng;

/** Companion of NgThreadListFragment; it has no members. */
public final class NgThreadListCompanion {
}
