package app.board.data;

import app.net.BoardHttpClient;

/**
 * The thread list repository: reads the boards' thread lists through the board HTTP client.
 */
public final class ThreadRepository2 {
    public final BoardHttpClient service;

    public ThreadRepository2(BoardHttpClient service) {
        this.service = service;
    }
}
