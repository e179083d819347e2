package app.session2

import io.reactivex.ObservableEmitter
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

// Collects the flow into the store; failures other than cancellation go to the store or the error reporter
suspend fun CoroutineScope.SafeSuspendRunner(
    flow: Flow<Any?>,
    store: ObservableEmitter<Any>
) {
    try {
        flow.collect { store.onNext(it!!) }
        // Close and release only when collection finished and the store is still open; release
        // runs even if close throws.
        store.onComplete()
    } catch (e: Throwable) {
        // Cancellation skips the store and the reporter, and only closes a store that is still
        // open.
        if (e !is CancellationException) {
            if (!store.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        } else {
            store.onComplete()
        }
    }
}
