package app.session

import dispatch.StateForwarder
import net.ConstraintTracker
import spec.TrackedSpec

class SessionFlowCollector(
    private val source: ConstraintTracker,
    private val target: TrackedSpec,
    private val handler: QualatorDialogFragmentHolder,
) {
    suspend operator fun invoke() {
        val spec = target
        val inviteFlow = source.track(spec)
        // Each state tracked for spec is forwarded through StateForwarder to handler.
        inviteFlow.collect(StateForwarder(handler,  7, spec))
    }
}
