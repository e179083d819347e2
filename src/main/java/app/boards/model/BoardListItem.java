package app.boards.model;

/**
 * A row of the board list: a BBS, a category, a board or the footer. BoardListAdapter picks the
 * view type by the concrete class.
 */
public interface BoardListItem {
}
