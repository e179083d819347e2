/*
 * Builds the navigation request that opens the local-rule dialog for one board, with the board's
 * URL as its argument. Reading arguments makes a new Bundle each time and stores the URL under
 * "boardURL". Equality and hashing depend only on boardURL.
 */
package app.board.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.board.BoardURL

class ActionBoardToLocalRuleDirections(
    val boardURL: BoardURL
) : NavDirections {
  override val actionId: Int get() = R.id.ActionBoardDialogFragmentToLocalRuleDialogFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // The check runs on the declared class, not the instance, so the same branch is taken on every
    // read.
    if (Parcelable::class.java.isAssignableFrom(BoardURL::class.java)) {
      result.putParcelable("boardURL", this.boardURL as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BoardURL::class.java)) {
      result.putSerializable("boardURL", this.boardURL as Serializable)
    } else {
      // Reached only if BoardURL is neither Parcelable nor Serializable, and then every read of
      // arguments throws.
      throw UnsupportedOperationException(BoardURL::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionBoardToLocalRuleDirections) {
      return false
    }
    return boardURL == other.boardURL
  }

  override fun hashCode(): Int = boardURL.hashCode()

  override fun toString(): String =
      "ActionBoardDialogFragmentToLocalRuleDialogFragment(boardURL=$boardURL)"
}
