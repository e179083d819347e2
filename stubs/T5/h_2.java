// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda, under the name this app's code calls it by
// (q = invokeSuspend, n = create).
package T5;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends SuspendLambda {

    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
