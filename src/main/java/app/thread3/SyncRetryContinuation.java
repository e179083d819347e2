/*
 * Continuation that a suspended ThreadUpdateLambda.emit call resumes through; invokeSuspend stores
 * the result and re-enters emit with a null value and itself.
 */
package app.thread3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRetryContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final ThreadUpdateLambda threadUpdateLambda;

    public SyncRetryContinuation(ThreadUpdateLambda threadUpdateLambda, Continuation continuation) {
        super(continuation);
        this.threadUpdateLambda = threadUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is OR-ed in, so the rest of resultLabel keeps its value.
        this.resultLabel |= 0x80000000;
        return this.threadUpdateLambda.emit(null, this);
    }
}
