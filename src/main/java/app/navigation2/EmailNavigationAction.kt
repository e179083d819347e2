/*
 * Describes navigation to R.id.navigationEmail, carrying a board URL and a raw email string. Each
 * read of arguments builds a new Bundle: the board URL goes under "boardURL", and the string is
 * wrapped in Email and stored under "email".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.domain.model.response.Email

data class EmailNavigationAction(val boardURL: BoardURL, val email: String) : NavDirections {
    override val actionId = R.id.navigationEmail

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
            if (Parcelable::class.java.isAssignableFrom(Email::class.java)) {
                // A new Email is built on each read, so two reads give equal but separate values.
                result.putParcelable("email", Email(this.email) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Email::class.java)) {
                result.putSerializable("email", Email(this.email) as Serializable)
            } else {
                throw UnsupportedOperationException(Email::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Logs show the label ActionGlobalNavigationEmail, not the class name.
     */
    override fun toString(): String = "ActionGlobalNavigationEmail(boardURL=$boardURL, email=$email)"
}
