/*
 * Describes one navigation action from the BBS list screen to the board dialog, carrying a UUID
 * and a BoardURL. A navigation controller reads actionId to pick the destination and reads
 * arguments to get a Bundle keyed "uuid" and "boardURL".
 */
package app.board.fetch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.board.BoardURL

data class ActionBBSListFragmentToNavigationBoardDialog(
    val uuid: UUID,
    val boardURL: BoardURL
) : NavDirections {
    override val actionId: Int get() = R.id.action_BBSListFragment_to_navigationBoardDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Each argument is stored as Parcelable if its class implements Parcelable, otherwise as
        // Serializable. UUID implements Serializable, not Parcelable, so it takes the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("uuid", this.uuid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("uuid", this.uuid as Serializable)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BoardURL::class.java)) {
            result.putParcelable("boardURL", this.boardURL as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoardURL::class.java)) {
            result.putSerializable("boardURL", this.boardURL as Serializable)
        } else {
            throw UnsupportedOperationException(BoardURL::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
