// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda, under another name this app's code calls it by
// (create with the completion first, from app.coroutines.SuspendLambda; resume = invokeSuspend).
package coroutine.internal;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends app.coroutines.SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
