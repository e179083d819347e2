// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl, under the name this app's code calls it by.
package T5;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements R5.c_2<Object> {

    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
