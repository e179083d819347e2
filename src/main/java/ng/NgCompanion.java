package ng;

/** Companion of NgActivity; it has no members. */
public final class NgCompanion {
}
