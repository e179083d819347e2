package tasks;

import app.thread2.ThreadID;
import store.ThreadStore;

/**
 * The action ThreadActivity runs on a real finish: the thread's reply tree is dropped from the
 * in-memory store, so a later visit builds it again. kind is kept as built (ThreadActivity passes
 * 6).
 */
public final class RepositoryTask implements io.reactivex.functions.Action {
    public final ThreadStore store;
    public final int kind;
    public final ThreadID threadID;

    public RepositoryTask(ThreadStore store, int kind, ThreadID threadID) {
        this.store = store;
        this.kind = kind;
        this.threadID = threadID;
    }

    @Override
    public final void run() {
        this.store.cache.remove(this.threadID);
    }
}
