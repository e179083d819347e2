package app.thread.ui

import app.response.ThreadResponse

/**
 * Which responses ResponseAdapter emphasizes with matchedBackgroundColor; a matched response is
 * shown in full even when an NG rule hides it.
 */
interface NgFilter {
    fun matches(response: ThreadResponse): Boolean
}

/** Default emphasizes nothing. */
enum class NgFilterMode : NgFilter {
    Default;

    override fun matches(response: ThreadResponse) = false
}

/** Emphasizes the response with this number, the list's initial position. */
class NgFilterByNumber(private val number: Int) : NgFilter {
    override fun matches(response: ThreadResponse) = response.response.number == number
}
