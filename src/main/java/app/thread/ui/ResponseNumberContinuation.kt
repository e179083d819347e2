/*
 * Derives a read position from this thread's stored history and saves it. When there is no
 * history, nothing is saved.
 */
package app.thread.ui

import app.thread2.ThreadState
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber

private suspend fun ThreadViewModel3.loadResponseNumber() {
    val state = threadRepository.findHistory(threadUrl.toThreadID())
    val number: ResponseNumber? = when (state) {
        null -> null
        else -> when (state.state) {
            // An Alive thread uses acquiredTo; any other state builds the number from
            // writingCount.
            ThreadState.Alive -> state.acquiredTo
            else -> ResponseNumber(state.writingCount)
        }
    }
    if (number != null) {
        saveReadPosition(number.value)
    }
}
