// Stand-in: kotlinx.coroutines.CancellableContinuationImpl, under the name this app's code calls it by
// (F = resumeUndispatched with Unit on the given dispatcher, g = resumeWith, y = isCancelled, o = cancel).
package m6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class i extends CancellableContinuationImpl<Object> {

    public i(Continuation<? super Object> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void F(n6.d_2 dispatcher) {
        resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    public void g(Object value) {
        resumeWith(value);
    }

    public boolean y() {
        return isCancelled();
    }

    public boolean o(Throwable cause) {
        return cancel(cause);
    }
}
