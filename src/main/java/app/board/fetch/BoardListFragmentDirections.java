/*
 * Abstract holder whose one member is a static BbsCompanion instance.
 */
package app.board.fetch;

public abstract class BoardListFragmentDirections {
    public static final BbsCompanion Companion = new BbsCompanion();
}
