// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda, under the name this app's code calls it by
// (n = create, with the completion first).
package T5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements R5.c_2<Object> {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The library's create hands on to n, whichever of its two forms the subclass overrides. */
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) n((Continuation) completion, value);
    }

    public Continuation n(Continuation completion, Object value) {
        return n(R5.c_2.from(completion), value);
    }

    public R5.c_2 n(R5.c_2 completion, Object value) {
        return (R5.c_2) super.create(value, completion);
    }
}
