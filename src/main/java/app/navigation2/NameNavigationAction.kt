/*
 * Describes navigation to R.id.navigationName, carrying a board URL and a raw name string. Each
 * read of arguments builds a new Bundle: the board URL goes under "boardURL", and the string is
 * wrapped in Name and stored under "name".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.domain.model.response.Name

data class NameNavigationAction(val boardURL: BoardURL, val name: String) : NavDirections {
    override val actionId = R.id.navigationName

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is picked from the declared class BoardURL, not from the instance's
            // runtime type. If that class is neither Parcelable nor Serializable, every read of
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(BoardURL::class.java)) {
                result.putParcelable("boardURL", this.boardURL as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BoardURL::class.java)) {
                result.putSerializable("boardURL", this.boardURL as Serializable)
            } else {
                throw UnsupportedOperationException(BoardURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Name::class.java)) {
                // A new Name is built on each read, so two reads give equal but separate values.
                result.putParcelable("name", Name(this.name) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Name::class.java)) {
                result.putSerializable("name", Name(this.name) as Serializable)
            } else {
                throw UnsupportedOperationException(Name::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Logs show the label ActionGlobalNavigationName, not the class name.
     */
    override fun toString(): String = "ActionGlobalNavigationName(boardURL=$boardURL, name=$name)"
}
