// Stand-in: the board that a listed thread's title names, for ThreadActivity's storm_plus rewrite. The title
// format is not in the tree, and the path is not reached while ThreadKind lists no board, so it throws.
package threads;

public final class BoardNames {
    public static String fromTitle(String title) {
        throw new UnsupportedOperationException("the title form that names a board is not known");
    }
}
