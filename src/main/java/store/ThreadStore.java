package store;

import app.response.PelriNor;
import app.thread2.ThreadID;

import cache.ThreadMap;

/**
 * In-memory store of the reply trees (PelriNor) of the threads read in this process, keyed by
 * thread. The application keeps one (App.mPelriNorRepository) from onCreate on; a thread's tree
 * is put here when it is first built and dropped when its screen finishes.
 */
public final class ThreadStore<V> {
    public final ThreadMap<V> cache = new ThreadMap<>();

    /** The same map as cache, under the name the response readers use. */
    public final ThreadMap<V> threads = cache;

    /** The cached tree of the thread, or null when none has been built yet. */
    public final PelriNor get(ThreadID threadId) {
        return (PelriNor) cache.get(threadId);
    }
}
