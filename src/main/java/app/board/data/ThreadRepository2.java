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

    /** The stored threads whose title matches pattern (the thread search's READING mode): the query is not in the tree. */
    public final kotlinx.coroutines.flow.Flow<Object> search(java.util.regex.Pattern pattern) {
        throw new UnsupportedOperationException("ThreadRepository2.search: the stored-thread query is not in the tree");
    }

    /** The threads of every stored board whose title matches pattern (the thread search): the row each thread becomes is not in the tree. */
    public final java.util.List<Object> searchAllThreads(java.util.regex.Pattern pattern) {
        throw new UnsupportedOperationException("ThreadRepository2.searchAllThreads: the search rows are not in the tree");
    }

    /** The form its continuation (SuspendCollectionState) re-enters it by. */
    public final Object searchAllThreads(java.util.regex.Pattern pattern, kotlin.coroutines.Continuation<?> continuation) {
        return searchAllThreads(pattern);
    }
}
