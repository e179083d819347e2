package app.response

/**
 * A tag a response can carry. Text and AA are the two display forms of one response, so adding one
 * drops the other.
 */
enum class RequestType {
    ThreadMaster,
    Writing,
    Bookmark,
    LocalNG,
    AA,
    Text;

    fun exclusiveTags(): Set<RequestType> = when (this) {
        AA -> setOf(Text)
        Text -> setOf(AA)
        else -> emptySet()
    }
}
