package app.session2

import app.menu.DispatchingUiCallback
import app.release.StoreRelease
import app.state.ThreadStore
import app.ui2.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

// Collects the flow into the store; failures other than cancellation go to the store or the error reporter
suspend fun CoroutineScope.SafeSuspendRunner(
    flow: Flow<Any?>,
    store: ThreadStore
) {
    val closer = store.closer
    try {
        flow.collect(DispatchingUiCallback(19, store))
        // Close and release only when collection finished and the store is still open; release
        // runs even if close throws.
        if (!store.isClosed()) {
            try {
                closer.close()
            } finally {
                StoreRelease.release(store)
            }
        }
    } catch (e: Throwable) {
        // Cancellation skips the store and the reporter, and only closes a store that is still
        // open.
        if (e !is CancellationException) {
            if (!store.handle(e)) {
                ErrorReporter.report(this.coroutineContext, e)
            }
        } else if (!store.isClosed()) {
            try {
                closer.close()
            } finally {
                StoreRelease.release(store)
            }
        }
    }
}
