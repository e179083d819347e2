/*
 * Wraps a comma-separated path whose first segment names a BBS, or null for everything. getRange
 * classifies the path's depth, and includes tests whether another scope lies under this one.
 */
package app.thread.domain

import java.io.Serializable

import app.bbs.url.BoardIdParser
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.board.BoardID

class Scope(@JvmField val path: String?) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Scope

        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

    override fun toString(): String {
        return path ?: ""
    }

    /**
     * Reads the first segment as the BBS name. It throws if path is null or BBS.fromName returns
     * null.
     */
    fun getBbs(): BBS =
            BBS.fromName(
                    path!!.split(",".toRegex()).dropLastWhile { s -> s.isEmpty() }.toTypedArray()[0]
            )!!

    fun getBoardId(): BoardID {
        check(getRange() == BoardLinkActions.BOARD) { "scope range is not board" }
        return BoardIdParser.parseBoardId(path!!)
    }

    /**
     * A null path on either side counts as inclusion. Otherwise the paths must be equal, or the
     * other must start with this path plus a comma, so "a,b" includes "a,b,c" but not "a,bc".
     */
    fun includes(scope: Scope): Boolean {
        if (scope.path != null
                && path != null
                && scope.path != path
                && !scope.path.startsWith("$path,")) {
            return false
        }
        return true
    }

    /**
     * Trailing empty segments are dropped first. One segment is the BBS. A board needs three
     * segments under BBS.Shitraba.key and two under any other BBS. Every other count is a thread.
     */
    fun getRange(): BoardLinkActions {
        val split =
                (path
                        ?: return BoardLinkActions.ALL)
                        .split(",".toRegex())
                        .dropLastWhile { s: String -> s.isEmpty() }
                        .toTypedArray()
        val isShitaraba = split[0] == BBS.Shitraba.key
        return if (isShitaraba) {
            if (split.size == 1) {
                BoardLinkActions.BBS
            } else if (split.size == 3) {
                BoardLinkActions.BOARD
            } else {
                BoardLinkActions.THREAD
            }
        } else {
            if (split.size == 1) {
                BoardLinkActions.BBS
            } else if (split.size == 2) {
                BoardLinkActions.BOARD
            } else {
                BoardLinkActions.THREAD
            }
        }
    }

    companion object : BoardIdHelperCompanion()
}
