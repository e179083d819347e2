/*
 * A coroutine continuation for ThreadViewModel3.loadThread. Its public fields give loadThread
 * space to keep its locals across suspensions. invokeSuspend stores the resumed value and calls
 * loadThread again with this object.
 */
package app.thread.ui;

import app.response.ThreadUpdate;
import app.thread2.HistoryThread;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final ThreadViewModel3 owner;
    /**
     * The index of the resume point inside loadThread; invokeSuspend also sets its sign bit.
     */
    public int label;
    public Object result;
    public Object savedState;
    public p6.k0_2 stateFlow;
    public HistoryThread thread;
    public ThreadUpdate request;
    public Object stash;

    public FetchContinuation(ThreadViewModel3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept here so that loadThread can read it back from this object when
        // it is re-entered.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ThreadViewModel3.loadThread(owner, this);
    }
}
