/*
 * Builds directions for one navigation action from a UUID and a board URL that may not be null.
 * Each read of arguments makes a new Bundle with the UUID under "uuid" and the board URL under
 * "boardURL". The destination must read those same keys.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.board.BoardURL

data class BoardDialogNavigation2(
    val uuid: UUID,
    val boardURL: BoardURL
) : NavDirections {
    override val actionId = R.id.action_headBottomSheetDialogFragment_form3

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // UUID is Serializable but not Parcelable, so the first check fails and the second
            // branch stores it.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("uuid", this.uuid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("uuid", this.uuid as Serializable)
            } else {
                throw UnsupportedOperationException(this.uuid.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(BoardURL::class.java)) {
                // The non-null cast matches the non-null property, so the value stored under this
                // key is never null and a destination can rely on it being set.
                result.putParcelable("boardURL", this.boardURL as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BoardURL::class.java)) {
                result.putSerializable("boardURL", this.boardURL as Serializable)
            } else {
                throw UnsupportedOperationException(BoardURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            return result
        }

    override fun toString(): String = "ActionGlobalNavigationBoardDialog2(uuid=$uuid, boardURL=$boardURL)"
}
