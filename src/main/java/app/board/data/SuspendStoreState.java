/*
 * Resume state for LocalStore.load: resume records the incoming value, flags label and calls load
 * again with null and this object.
 */
package app.board.data;

import kotlin.coroutines.Continuation;
import coroutine.internal.BaseContinuation;

public final class SuspendStoreState extends BaseContinuation {
    public Object result;
    public final LocalStore store;
    public int label;

    public SuspendStoreState(LocalStore localStore, Continuation continuation) {
        super(continuation);
        this.store = localStore;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.store.load(null, this);
    }
}
