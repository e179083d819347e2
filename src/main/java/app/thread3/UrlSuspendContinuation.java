/*
 * Continuation object for a second suspend point in ThreadUpdateLambda.emit. It stores the resumed
 * result and label, then re-enters emit with itself; its structure matches
 * ThumbnailSuspendContinuation.
 */
package app.thread3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UrlSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThreadUpdateLambda owner;

    public UrlSuspendContinuation(ThreadUpdateLambda threadUpdateLambda, Continuation continuation) {
        super(continuation);
        this.owner = threadUpdateLambda;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // emit is called again with a null value and this continuation, and its return value is
        // passed back unchanged.
        return owner.emit(null, this);
    }
}
