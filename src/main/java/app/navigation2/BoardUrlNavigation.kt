/*
 * Carries a board URL and an android Uri to the destination of one navigation action. Each read of
 * arguments builds a new Bundle with the board URL under "boardURL" and the Uri under "Url". The
 * destination must use that exact capitalised key.
 */
package app.navigation2

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.board.BoardURL

data class BoardUrlNavigation(
    val boardURL: BoardURL,
    val url: Uri
) : NavDirections {
    override val actionId = R.id.action_threadFragment_board2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The interfaces the board URL type implements decide the branch. If it is neither
            // Parcelable nor Serializable, reading arguments throws instead of navigating.
            if (Parcelable::class.java.isAssignableFrom(BoardURL::class.java)) {
                result.putParcelable("boardURL", this.boardURL as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BoardURL::class.java)) {
                result.putSerializable("boardURL", this.boardURL as Serializable)
            } else {
                throw UnsupportedOperationException(BoardURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // android.net.Uri implements Parcelable, so the first branch stores it with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("Url", this.url as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("Url", this.url as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            return result
        }

    override fun toString(): String = "ActionGlobalNavigationUrl(boardURL=$boardURL, Url=$url)"
}
