package board;

/**
 * Kotlin companion object of BoardListFragment; the code reaches nothing through it.
 */
public final class BoardListFragmentCompanion {
}
