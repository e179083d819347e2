/*
 * Continuation for a suspended ThreadUpdateLambda.emit call; on resume, invokeSuspend keeps the
 * result in a field and calls emit again with a null value and this object.
 */
package app.thread3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final ThreadUpdateLambda threadUpdateLambda;

    public SyncStateContinuation(ThreadUpdateLambda threadUpdateLambda, Continuation continuation) {
        super(continuation);
        this.threadUpdateLambda = threadUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit; the other bits of resultLabel stay as they were.
        this.resultLabel |= 0x80000000;
        return this.threadUpdateLambda.emit(null, this);
    }
}
