package boards;

/**
 * Kotlin companion object of BBSListFragment; the code reaches nothing through it.
 */
public final class BbsListCompanion {
}
