/*
 * Continuation that records a resumed value and re-enters its suspend lambda with itself.
 */
package app.ng;

import app.board.mapping.SuspendBranchLambda;
import kotlin.coroutines.Continuation;
import suspend.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public final SuspendBranchLambda service;
    public Object result;
    public int label;

    public ServiceContinuation(SuspendBranchLambda suspendLambda, Continuation continuation) {
        super(continuation);
        service = suspendLambda;
    }

    @Override
    public final Object resume(Object obj) {
        result = obj;
        // ORing in the sign bit flags the re-entry while leaving the lower bits of label
        // unchanged.
        label |= Integer.MIN_VALUE;
        return service.invoke(null, this);
    }
}
