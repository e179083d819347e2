/*
 * Abstract holder whose one member is the static companion of the update dialog's directions.
 */
package app.board.fetch;

public abstract class BoardListUpdateDialogFragmentDirections {
    public static final BoardListUpdateDialogFragmentDirectionsCompanion Companion = new BoardListUpdateDialogFragmentDirectionsCompanion();
}
