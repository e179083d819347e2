// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda, under another name this app's code calls it by
// (n = create, from T5.SuspendLambda).
package coroutinesjvm;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends T5.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
