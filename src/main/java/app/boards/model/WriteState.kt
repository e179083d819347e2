package app.boards.model

import app.response.MarkedResponse
import app.response.NgRuleSet
import app.response.RequestType
import app.response.Response
import app.response.ResponseDateText
import app.response.ResponseTags
import app.response.ThreadResponse

/**
 * Guess: the response the response dialog shows, with its tags: Bookmark is the favorite mark, LocalNG the local NG
 * mark, Writing the own-post highlight; AA/Text its display form.
 */
class WriteState(@JvmField val response: ThreadResponse) {
    @JvmField val favorite: Boolean = RequestType.Bookmark in response.tags

    val isFavorite: Boolean
        get() = favorite
    val id: String
        get() = response.response.id
    val postedAt: ResponseDateText?
        get() = response.response.datetime
    val isNg: Boolean
        get() = RequestType.LocalNG in response.tags
    val isHighlighted: Boolean
        get() = RequestType.Writing in response.tags

    companion object {
        @JvmStatic fun of(response: ThreadResponse) = WriteState(response)

        /** A response of the mark list, from its stored copy (fields in the order postWrite stores them). */
        @JvmStatic fun of(m: MarkedResponse, tags: ResponseTags) = WriteState(ThreadResponse(
            Response(m.responseID.number, m.name, m.subject, m.boardID, m.threadKey, m.email, m.datetime, m.id, m.message,
                m.host, m.board), 0, 0, 0, 0, tags.withTag(RequestType.Bookmark), emptySet<Any>(), NgRuleSet.DEFAULT,
            intArrayOf(m.responseID.number), false))
    }
}
