// Guess: the dialog's response links (ResponseURL events on the app-wide bus) go to its handler (ResponseListEventHandler kind 1).
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.bus.RxBus
import jp.quavomex.shitaraba.domain.model.response.ResponseURL
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow
import kotlin.coroutines.Continuation

internal class ResponseListDialogLoader(
    private val fragment: ResponseListDialogFragment,
    private val handler: (Any) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Passes each ResponseURL posted on the bus to handler while the fragment is at least CREATED,
     * resubscribing after each restart. repeatOnLifecycle suspends until the lifecycle is
     * destroyed, so Unit is returned only then.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // asFlow subscribes to the observable once per collection and disposes of it when the
            // block is cancelled.
            RxBus.instance.observe(ResponseURL::class.java).asFlow().collect { handler(it) }
        }
        return Unit
    }
}
