/*
 * Supplies a fallback: after one second with no network callback, it pushes a not-met constraints
 * state into the channel. invoke suspends in delay, so if its coroutine is cancelled before then,
 * nothing is logged or sent.
 */
package app.session

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import androidx.work.impl.constraints.controllers.ConstraintController
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

private val TAG = Logger.tagWithPrefix("NetworkRequestConstraintController")

class ConstraintTimeoutJob(
    private val controller: ConstraintController<*>,
    private val collector: SendChannel<ConstraintsState>,
) {
    suspend operator fun invoke() {
        delay(1000L)

        Logger
            .get()
            .debug(TAG,
                "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost" +
                    " callback, sending `ConstraintsNotMet` after 1000 ms")
        // trySend does not suspend and its result is ignored, so a closed or full channel drops
        // the state.
        collector.trySend(ConstraintsNotMet(7))
    }
}
