package app.board

import app.thread2.ThreadDraft

/**
 * Uses the shared client unchanged, with no network binding. The strategy is picked by the board's
 * server.
 */
private suspend fun postSuspend(
    request: ThreadDraft,
    instance: LegacyPoster,
    cookies: Map<String, String>
) = request.boardURL.server.poster.createStrategy(
    instance.httpClient
).postBoard(
    request, cookies
)
