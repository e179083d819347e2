package app.session

import app.flow.channel.StateChannel
import kotlinx.coroutines.delay
import logging.Logger

class ConstraintTimeoutJob(
    private val controller: BBSArgs,
    private val collector: StateChannel,
) {
    suspend operator fun invoke() {
        // Waits 1000 ms before reporting; the delay must stay in step with the figure quoted in
        // the log message.
        delay(1000L)

        Logger
            .get()
            .log(TAG,
                "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost" +
                    " callback, sending `ConstraintsNotMet` after 1000 ms")
        collector.trySend(ConstraintsNotMet(7))
    }
}
