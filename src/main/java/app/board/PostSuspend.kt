/*
 * Creates a new thread through the board server's poster strategy on the shared client.
 */
package app.board

import app.thread2.ThreadDraft

suspend fun PostSuspend(
    request: ThreadDraft,
    instance: LegacyPoster,
    headers: Map<String, String>
) = request.boardURL.server.poster.createStrategy(
    instance.httpClient
).postBoard(
    request, headers
)
