// Guess: the step of ThreadDialogFragment's event collection that drops the event it hands on from the view model's
// pending items, so that each event is handled once.
package thread

import jp.quavomex.ui.thread.ThreadDialogFragment
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class ThreadSuspendCollector(val fragment: ThreadDialogFragment, val completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = fragment.viewModel.items.update { items -> (items as List<*>).filter { it != event } }
}
