/*
 * Resumes a suspended emit of ListMergeCollector by storing the resumed value and calling emit
 * again with this continuation.
 */
package app.board.ui;

import app.threadsearch.ListMergeCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final ListMergeCollector owner;
    public int label;
    public Object result;

    public FlowCollectContinuation(ListMergeCollector listMergeCollector, Continuation continuation) {
        super(continuation);
        this.owner = listMergeCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // label keeps its lower bits and gains the sign bit before emit is re-entered, so emit
        // receives both the stored result and the marked label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
