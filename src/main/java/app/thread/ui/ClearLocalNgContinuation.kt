package app.thread.ui

import app.response.RequestType
import java.io.IOException

private suspend fun ThreadViewModel.clearLocalNg(threadIndex: Int) {
    try {
        // threadIndex selects the response URL whose key is sent. Only IOException is handled.
        responseSender.applyResponseState(
            threadUrl.getResponseURL(
                threadIndex,
            ).key, RequestType.LocalNG,
        )
    } catch (e: IOException) {
        handleLoadError(throwable = e)
    }
}
