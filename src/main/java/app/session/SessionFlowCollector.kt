/*
 * Bridges a constraints tracker to a listener for one WorkSpec. invoke suspends while the tracked
 * flow is collected, and returns only when that flow completes or the coroutine is cancelled.
 */
package app.session

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec

class SessionFlowCollector(
    private val source: WorkConstraintsTracker,
    private val target: WorkSpec,
    private val handler: OnConstraintsStateChangedListener,
) {
    suspend operator fun invoke() {
        val spec = target
        val inviteFlow = source.track(spec)
        // Each state tracked for spec is forwarded to handler.
        inviteFlow.collect { handler.onConstraintsStateChanged(spec, it) }
    }
}
