/*
 * Continuation for a suspended ThreadUpdateLambda.emit call; invokeSuspend records the resumed
 * result, then calls emit again with a null value and this object.
 */
package app.thread3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoRetryContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final ThreadUpdateLambda threadUpdateLambda;

    public RepoRetryContinuation(ThreadUpdateLambda threadUpdateLambda, Continuation continuation) {
        super(continuation);
        this.threadUpdateLambda = threadUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR adds the top bit and leaves the other bits of resultLabel unchanged.
        this.resultLabel |= 0x80000000;
        return this.threadUpdateLambda.emit(null, this);
    }
}
