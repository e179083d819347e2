package app.board.fetch;

/**
 * A tap or long press on a row of the board list: a BBS, a category or a board. The fragment's
 * handler has one branch per subclass.
 */
public abstract class BoardListEvent {
}
