package app.board

import app.post.NewThreadResult
import app.post.PostResult
import app.response.ResponseDraft
import app.thread2.ThreadDraft

/**
 * How one BBS takes a reply and a new thread. [cookies] are the hidden fields kept from the last
 * refused attempt, sent again with the next one.
 */
interface PostStrategy {
    suspend fun postThread(request: ResponseDraft, cookies: Map<String, String>): PostResult

    suspend fun postBoard(request: ThreadDraft, cookies: Map<String, String>): NewThreadResult
}
