/*
 * Packs the arguments for one navigation action into NavDirections: a UUID and an optional board
 * URL. Each read of arguments builds a new Bundle that puts them under the keys "uuid" and
 * "boardURL". Changes to one returned Bundle therefore do not carry into the next.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.board.BoardURL

data class BoardDialogNavigation(
    val uuid: UUID,
    val boardURL: BoardURL?
) : NavDirections {
    override val actionId = R.id.action_headBottomSheetDialogFragment_form2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // java.util.UUID implements Serializable but not Parcelable, so this check fails and
            // the value is stored with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("uuid", this.uuid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("uuid", this.uuid as Serializable)
            } else {
                throw UnsupportedOperationException(this.uuid.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(BoardURL::class.java)) {
                // The nullable cast lets a null boardURL be stored as a null entry under the key
                // instead of failing the cast.
                result.putParcelable("boardURL", this.boardURL as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BoardURL::class.java)) {
                result.putSerializable("boardURL", this.boardURL as Serializable?)
            } else {
                throw UnsupportedOperationException(BoardURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            return result
        }

    override fun toString(): String = "ActionGlobalNavigationBoardDialog(uuid=$uuid, boardURL=$boardURL)"
}
