package app.thread.action;

import continuations.SuspendStep;

import coroutines.Resumable;

import app.thread3.ThreadUpdateLambda;

/**
 * Holds the owner's suspended state. On resume it stores the result and calls the owner again with
 * a null value and itself.
 */
public final class LoadContinuation extends SuspendStep {
    public Object result;

    public int label;

    public final ThreadUpdateLambda owner;

    public LoadContinuation(ThreadUpdateLambda threadUpdateLambda, Resumable continuation) {
        super(continuation);
        this.owner = threadUpdateLambda;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        int current = this.label;
        // The sign bit flags the step as resumed before re-entering the collector.
        this.label = Integer.MIN_VALUE | current;
        return this.owner.accept(null, this);
    }
}
