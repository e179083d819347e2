// Stand-in: the completion lambda of androidx.work's Deferred.asListenableFuture (library-internal), under the name this app's code calls it by: it hands the deferred's outcome to the future's completer.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class DeferredCompletion implements Function1<Throwable, Unit> {
    private final CallbackToFutureAdapter.Completer completer;
    private final Deferred deferred;

    public DeferredCompletion(CallbackToFutureAdapter.Completer completer, int kind, Deferred deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
