package app.thread3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Emits the event into the view model's event flow
class SuspendingRunner(
    private val state: ThreadNavigationViewModel,
    private val event: ResponseEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // Suspends the caller until the event flow accepts the event.
    override suspend fun invoke(scope: CoroutineScope) = state.openEvents.emit(event)
}
