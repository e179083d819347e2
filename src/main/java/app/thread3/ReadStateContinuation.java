/*
 * Continuation held by a suspended ThreadUpdateLambda.emit call; on resume invokeSuspend saves the
 * result and calls emit again with a null value and itself.
 */
package app.thread3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStateContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final ThreadUpdateLambda threadUpdateLambda;

    public ReadStateContinuation(ThreadUpdateLambda threadUpdateLambda, Continuation continuation) {
        super(continuation);
        this.threadUpdateLambda = threadUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added here; the lower bits of resultLabel are kept.
        this.resultLabel |= 0x80000000;
        return this.threadUpdateLambda.emit(null, this);
    }
}
