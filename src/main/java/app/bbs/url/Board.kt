/*
 * Holds one board's URL, name, category, last-updated date, mark and order. applySummary merges
 * fresh listing data into it. Equality and hashing rest on the URL alone, so boards with different
 * names but the same URL are equal.
 */
package app.bbs.url

import java.util.Date

import jp.quavomex.shitaraba.domain.model.board.BoardURL

import ordering.BoardDefaults

import app.thread2.Mark

class Board(
        @JvmField var url: BoardURL,
        @JvmField var name: String,
        @JvmField var category: String?,
        @JvmField var lastUpdatedDate: LastUpdatedDate?,
        @JvmField var mark: Mark?,
        @JvmField var order: Int
) {
        constructor(url: BoardURL, name: String, category: String?) :
                this(url, name, category, null, Mark.ZERO, BoardDefaults.defaultOrder)

        /**
         * Throws if the summary's board ID differs. Otherwise it copies name, category and order,
         * and replaces the URL only when the server differs. It returns true just in that case, so
         * callers can tell the URL changed.
         */
        fun applySummary(summary: BoardSummary): Boolean {
        val summaryUrl = summary.url
        when (true) {
            (summaryUrl.toBoardID() != url.toBoardID()) -> throw IllegalArgumentException("summary must be same board id.")
            else -> {}
        }
        name = summary.name
        category = summary.category
        order = summary.order
        if (summaryUrl.server != url.server) {
            this.url = summaryUrl
            return true
        }
        return false
    }

    fun updateLastUpdatedDate(updateDate: Date) {
        val date = lastUpdatedDate?.date
        // Keeps the date moving forward: an older or equal date is ignored, while a missing
        // current date always takes the update.
        if (date == null || updateDate.after(date)) {
            lastUpdatedDate = LastUpdatedDate(updateDate)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Board

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "Board(" +
                "url=" + url +
                ", name=" + name +
                ", category=" + (category ?: "") +
                ", lastUpdatedDate=" + lastUpdatedDate +
                ", mark=" + mark +
                ", order=" + order +
                ')'
    }
}
