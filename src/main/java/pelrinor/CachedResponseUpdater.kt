/*
 * Matches a pending post, taken out of the writing cache, against the thread's loaded responses.
 * If one matches, its number is saved as the last read position and tagged as Writing in the
 * cached tree. The entry is removed before matching, so it is used up even when nothing matches.
 */
package pelrinor

import app.ui.action.DirectionPanel
import app.response.RequestType
import app.response.Responses
import app.thread2.ThreadID
import jp.quavomex.shitaraba.domain.model.board.BBS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.Math.abs

class CachedResponseUpdater(
    private val panel: DirectionPanel,
    private val threadId: ThreadID,
    private val responses: Responses,
) {
    suspend fun update() {
        val writing = panel.writingStore.cache.remove(threadId) ?: return

        fun String.tulipsTrim() = this.trim { it == ' ' || it == '\n' }

        // Normalizes the posted text by board ordinal before comparing it with the server's
        // HTML-stripped text; e.g. ordinal 3 drops one trailing newline, so "hi\n\n" becomes
        // "hi\n", and unlisted ordinals keep the text as is.
        fun String.kakikomiFormat(boardDependency: BBS) = when (boardDependency.ordinal) {
            0, 1, 14, 16 -> tulipsTrim()
            2 -> trimStart(' ').trimEnd { it == ' ' || it == '\n' }
            6 -> trimStart('\n').trim()
            12 -> trim { it == '\n' }
            5 -> trim()
            4 -> (if (this.endsWith(' ')) dropLast(1) else this).trim()
            3 -> {
                if (this.endsWith("\n"))
                    dropLast(1)
                else this
            }

            else -> this
        }

        // Picks the first response that is on one of four boards or whose email equals the post
        // title, lies under 3000 ms from the post time (2999 passes, 3000 fails), and has matching
        // normalized text.
        val otitiResponse = responses.responses
            .firstOrNull { response ->
                val dependency = threadId.boardID.toBBS()
                val isDependent =
                    dependency == BBS.Tulips ||
                            dependency == BBS.Haruhix ||
                            dependency == BBS.Shitraba ||
                            dependency == BBS.AFTERNOON_TEA
                val matchWritingTitleForResponseEMAIL = response.email == writing.title
                val consistentBBS =
                    isDependent
                            || matchWritingTitleForResponseEMAIL
                val responseDatetime = response.datetime?.date

                // a response without a date is not ruled out by time
                val lessThanThreeSeconds =
                    responseDatetime == null || abs(responseDatetime.time - writing.occurredOn.time) < 3000

                consistentBBS &&
                        lessThanThreeSeconds && writing.message.text.kakikomiFormat(dependency) == response.message.text.StripHTMLTags()
            } ?: return

        // Without a cached tree the method returns before writing the read position.
        val treeResponse = panel.treeStore.get(threadId) ?: return
        withContext(Dispatchers.IO) {
            panel.fileStore.writeLastReadPosition(threadId, otitiResponse.number)
        }
        panel.treeStore.cache.put(
            threadId,
            treeResponse.addTag(otitiResponse.number, RequestType.Writing)
        )
    }
}
