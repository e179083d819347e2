// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl, under another name this app's code calls it by
// (resume = invokeSuspend, from suspend.ContinuationImpl).
package coroutine.internal;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends suspend.ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
