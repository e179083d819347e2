/*
 * Posts a reply through the strategy created by the thread's server poster, optionally binding the
 * HTTP client to one Android Network. The bound client is built from the LegacyPoster's shared
 * client, so its other settings carry over. Draft and cookies pass to the strategy unchanged.
 */
package app.board

import android.net.Network
import app.post.PostResult
import app.response.ResponseDraft
import okhttp3.ConnectionPool
import okhttp3.Dns
import java.net.InetAddress
import java.util.concurrent.TimeUnit

suspend fun NetworkPostSuspend(
    network: Network?,
    instance: LegacyPoster,
    request: ResponseDraft,
    cookies: Map<String, String>
): PostResult {
    // With a network given, resolve and connect through it without reusing pooled connections
    val httpClient = if(network != null) {
        instance.httpClient.newBuilder().apply {
            dns(object : Dns {
                override fun lookup(hostname: String): List<InetAddress> =
                    network.getAllByName(hostname).toList()
            })
            socketFactory(network.socketFactory)
            // Zero idle connections and a one-nanosecond keep-alive mean sockets opened on this
            // network are not kept for later calls.
            connectionPool(
                connectionPool = ConnectionPool(0, 1, TimeUnit.NANOSECONDS)
            )
        }.build()
    } else {
        instance.httpClient
    }
    return request.threadURL.server.poster.createStrategy(
        httpClient
    ).postThread(
        request, cookies
    )
}
