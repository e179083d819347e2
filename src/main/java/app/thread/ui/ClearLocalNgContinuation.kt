/*
 * Applies RequestType.LocalNG to the record of response threadIndex in this thread. An IOException
 * goes to handleLoadError rather than propagating.
 */
package app.thread.ui

import app.response.RequestType
import java.io.IOException

internal suspend fun ThreadViewModel3.clearLocalNg(threadIndex: Int) {
    try {
        pelriNorRepository.applyResponseState(
            threadUrl.getResponseURL(
                threadIndex,
            ).toRecord(), RequestType.LocalNG,
        )
    } catch (e: IOException) {
        ThreadViewModel3.handleLoadError(this, e)
    }
}
