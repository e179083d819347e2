// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl, under the name this app's code calls it by
// (q = invokeSuspend).
package T5;

public abstract class c_2 extends ContinuationImpl {

    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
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

    /** Lets a checked exception through unchanged, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
