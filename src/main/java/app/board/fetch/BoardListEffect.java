package app.board.fetch;

/** A one-off result of a board-list update that the screen acts on (Cloudflare check, failure). */
public interface BoardListEffect {
}
