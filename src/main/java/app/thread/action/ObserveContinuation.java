/*
 * Resumption hook for ListMergeCollector's suspending emit. When the awaited work completes,
 * invokeSuspend stores the delivered result, flags label, and calls emit again with this
 * continuation so emit resumes from its saved step.
 */
package app.thread.action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.threadsearch.ListMergeCollector;

public final class ObserveContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ListMergeCollector collector;

    public ObserveContinuation(ListMergeCollector listMergeCollector, Continuation continuation) {
        super(continuation);
        this.collector = listMergeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int current = this.label;
        // The sign bit flags the step as resumed before re-entering the collector.
        this.label = Integer.MIN_VALUE | current;
        return this.collector.emit(null, this);
    }
}
