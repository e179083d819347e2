/*
 * Resumption hook for ThreadUpdateLambda's suspending emit. When the awaited work completes,
 * invokeSuspend saves the delivered result, flags label, and calls emit again with this same
 * continuation so emit can carry on from its saved step.
 */
package app.thread.action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.thread3.ThreadUpdateLambda;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ThreadUpdateLambda owner;

    public LoadContinuation(ThreadUpdateLambda threadUpdateLambda, Continuation continuation) {
        super(continuation);
        this.owner = threadUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int current = this.label;
        // The sign bit flags the step as resumed before re-entering the collector.
        this.label = Integer.MIN_VALUE | current;
        return this.owner.emit(null, this);
    }
}
