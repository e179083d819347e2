/*
 * Continuation for a suspended ThreadUpdateLambda.emit call; when resumed, invokeSuspend stores
 * the result and re-enters emit, passing this object and a null value.
 */
package app.thread3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoardContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final ThreadUpdateLambda threadUpdateLambda;

    public BoardContinuation(ThreadUpdateLambda threadUpdateLambda, Continuation continuation) {
        super(continuation);
        this.threadUpdateLambda = threadUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the top bit keeps the lower bits of resultLabel intact.
        this.resultLabel |= 0x80000000;
        return this.threadUpdateLambda.emit(null, this);
    }
}
