// Stand-in: the suspending Call.await() of okhttp's coroutine support (okhttp-coroutines, not in this build), under
// the package this app's code imports it from. It enqueues the call and resumes with its response or failure;
// cancelling the coroutine cancels the call.
package com.google.android.gms.internal.measurement

import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)

        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}
