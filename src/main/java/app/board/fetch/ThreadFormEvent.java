package app.board.fetch;

/** An event of the thread form that sends the screen elsewhere (board, favourites, Cloudflare check). */
public interface ThreadFormEvent {
}
