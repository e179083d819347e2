/*
 * Holds a thread's writing count, order, creation time in epoch seconds and raw title, and
 * converts it to ThreadCreationInfo or PostRecord. Both conversions format the title the same way.
 * Both also compute the post rate from the writing count, the creation date and boardLoadedAt.
 * Equality and hash use only creationDate, so two threads created in the same second but with
 * different titles are equal.
 */
package app.thread2

import app.boards.model.ThreadCreationInfo
import app.boards.model.PostRecord
import app.thread2.TitleFormatter
import java.util.Date
import jp.quavomex.shitaraba.domain.model.thread.Title

class Thread(
    @JvmField val writingCount: Int,
    val order: Int,
    val creationDate: Long,
    val title: String
) {

    /**
     * Sets fixed start values: updatedCount 0, state Alive, mark ZERO and not visited. The keyword
     * length is measured on the title after Title.stripBracketSuffix, not on the formatted title.
     */
    fun toBoardThread(boardLoadedAt: Date, keywords: Keywords): ThreadCreationInfo =
        ThreadCreationInfo(
            creationDate = EpochSeconds(creationDate).toDate(),
            title = TitleFormatter.format(title),
            writingCount = writingCount,
            updatedCount = 0,
            postRate = PostRateCalculator.calculatePostRate(
                writingCount,
                EpochSeconds(creationDate).toDate(),
                boardLoadedAt
            ),
            state = ThreadState.Alive,
            mark = Mark.ZERO,
            visited = false,
            keywordUniqueLength = keywords.countUniqueKeywordLength(Title.stripBracketSuffix(title)),
        )

    fun toDisplayThread(boardLoadedAt: Date): PostRecord =
        PostRecord(
            n = order,
            creationDate = EpochSeconds(creationDate).toDate(),
            title = TitleFormatter.format(title),
            writingCount = writingCount,
            postRate = PostRateCalculator.calculatePostRate(
                writingCount,
                EpochSeconds(creationDate).toDate(),
                boardLoadedAt
            )
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Thread
        if (creationDate != other.creationDate) return false

        return true
    }

    override fun hashCode(): Int = creationDate.hashCode()
    override fun toString(): String =
        "Thread(creationDate=$creationDate, title=$title, writingCount=$writingCount, order=$order)"
}
