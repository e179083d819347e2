/*
 * A coroutine continuation for RealmBoardMapper.handleBookmark. invokeSuspend stores each resumed
 * value, marks the label and calls handleBookmark again with itself, passing null as the first
 * argument.
 */
package app.thread.ui;

import app.board.mapping.RealmBoardMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final RealmBoardMapper owner;
    public int label;
    public Object result;

    public SuspendContinuation(RealmBoardMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is saved so handleBookmark can pick it up from this object on
        // re-entry.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.handleBookmark(null, this);
    }
}
