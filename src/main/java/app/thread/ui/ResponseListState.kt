// Guess: the state that the response list handler (id 8) applies to the list, from the fields it reads.
package app.thread.ui

import app.response.ResponseStats
import java.util.regex.Pattern

class ResponseListState(
    val scrollMode: ScrollMode,
    val displayMode: ResponseDisplayMode,
    val regex: Pattern?,
    val headerPosition: Int,
    val thread: ResponseStats,
)
