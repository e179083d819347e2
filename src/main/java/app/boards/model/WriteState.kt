package app.boards.model

import app.response.RequestType
import app.response.ResponseDateText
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
    }
}
