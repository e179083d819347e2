/*
 * Describes one navigation to the board list update dialog, carrying the chosen BBS as its only
 * argument. Equality and hashing depend only on bbs, so two actions for the same BBS compare
 * equal, and arguments builds a new Bundle on each read.
 */
package app.board.mapping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.board.BBS

/** Navigation action to the board list update dialog for [bbs]. */
class BoardListUpdateAction(val bbs: BBS) : NavDirections {
    /**
     * Fixed resource id that NavController uses to look up the action.
     */
    override val actionId: Int
        get() = 2131361862

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoardListUpdateAction) return false
        return bbs == other.bbs
    }

    override fun hashCode(): Int {
        return bbs.hashCode()
    }

    override fun toString(): String {
        return "ActionBBSSettingFragmentToBoardListUpdateDialogFragment(bbs=" + bbs + ")"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage type is chosen from BBS's class at runtime, Parcelable first and then
            // Serializable; if BBS is neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(BBS::class.java)) {
                result.putParcelable("bbs", bbs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BBS::class.java)) {
                result.putSerializable("bbs", bbs as Serializable)
            } else {
                throw UnsupportedOperationException(BBS::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
