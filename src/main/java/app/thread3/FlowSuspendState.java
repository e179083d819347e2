/*
 * Continuation frame for a suspending emit on SuspendBranchLambda: it stores the resumed value and
 * re-enters emit with itself, so the collector continues from its saved label.
 */
package app.thread3;

import app.board.mapping.SuspendBranchLambda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBranchLambda collector;

    public FlowSuspendState(SuspendBranchLambda suspendBranchLambda, Continuation continuation) {
        super(continuation);
        this.collector = suspendBranchLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
