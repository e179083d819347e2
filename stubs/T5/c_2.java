// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl, under the name this app's code calls it by
// (q = invokeSuspend).
package T5;

public abstract class c_2 extends ContinuationImpl {

    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
