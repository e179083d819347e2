/*
 * Suspended-call state for RealmBoardMapper.emit: it keeps the resumed result and a label, and on
 * resumption re-enters emit with itself as the continuation.
 */
package app.thread.ui;

import app.board.mapping.RealmBoardMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public final RealmBoardMapper owner;
    /**
     * Value delivered on resumption, kept here for emit to read when it re-enters.
     */
    public Object result;
    public int label;

    public LoaderContinuation(RealmBoardMapper realmBoardMapper, Continuation continuation) {
        super(continuation);
        this.owner = realmBoardMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
