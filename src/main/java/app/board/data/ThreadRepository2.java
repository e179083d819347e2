package app.board.data;

import app.network.ThreadListService;

/**
 * The thread list repository: reads the boards' thread lists through ThreadListService.
 */
public final class ThreadRepository2 {
    public final ThreadListService service;

    public ThreadRepository2(ThreadListService service) {
        this.service = service;
    }
}
