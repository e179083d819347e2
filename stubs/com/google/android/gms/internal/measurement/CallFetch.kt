// Stand-in: a suspending Call fetch under the short name this app's code imports it by (an app helper of the
// okhttp coroutine kind, like Call.await() beside it). It awaits the call and reads the whole body, so the
// caller gets status, text and a stream of the same bytes after the connection is closed.
package com.google.android.gms.internal.measurement

import java.io.ByteArrayInputStream
import java.io.InputStream
import okhttp3.Call

/** A response whose body has been read in full. */
class FetchedResponse(
    @JvmField val statusCode: Int,
    @JvmField val isSuccessful: Boolean,
    private val bytes: ByteArray,
    private val text: String
) {
    /** The body decoded with the charset the response names, UTF-8 otherwise. */
    val content: String get() = text

    val inputStream: InputStream get() = ByteArrayInputStream(bytes)
}

suspend fun Call.b(): FetchedResponse = await().use { response ->
    val body = response.body
    val bytes = body?.bytes() ?: ByteArray(0)
    val charset = body?.contentType()?.charset() ?: Charsets.UTF_8
    FetchedResponse(response.code, response.isSuccessful, bytes, String(bytes, charset))
}

/** Awaits the call and reads the whole body, for the dat fetchers. */
suspend fun Call.fetch(): app.http.HttpResponseResult = await().use { response ->
    app.http.HttpResponseResult(response, response.body?.bytes() ?: ByteArray(0))
}
