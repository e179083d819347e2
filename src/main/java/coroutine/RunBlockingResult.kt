package coroutine

import kotlinx.coroutines.runBlocking
import outcome.Failure
import outcome.Outcome
import outcome.Success

/** Runs block to its end on this thread; a thrown exception comes back as a Failure. */
fun runBlockingResult(block: suspend () -> Unit): Outcome =
    try {
        runBlocking { block() }
        Success
    } catch (e: Exception) {
        Failure(e)
    }
