// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda, under the name this app's code calls it by
// (q = invokeSuspend, n = create).
package T5;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends SuspendLambda {

    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** invokeSuspend; the decompiled state machines declare the checked exceptions that they let through. */
    public abstract Object q(Object result) throws Throwable;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return q(result);
        } catch (Throwable e) {
            throw T5.c_2.<RuntimeException>rethrow(e);
        }
    }
}
