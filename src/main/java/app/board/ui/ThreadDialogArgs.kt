/*
 * A navigation action that carries a uuid, a thread URL and a title to the thread dialog
 * destination. It packs them into a Bundle under the keys uuid, threadURL and title, plus a
 * fromBoard flag that is always true. equals, hashCode and toString cover the three values and
 * treat the flag as a constant.
 */
package app.board.ui

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.domain.model.thread.Title

public class ThreadDialogArgs(
  public val uuid: UUID,
  public val threadURL: ThreadURL,
  public val title: String,
) : NavDirections {
  /**
   * Destination action resolved from the generated resource ids, the same for every instance.
   */
  override val actionId: Int = R.id.action_threadListFragment_to_navigation_threadDialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch is picked at runtime from the declared class. java.util.UUID implements
      // Serializable, so the uuid goes in with putSerializable.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("uuid", this.uuid as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("uuid", this.uuid as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ThreadURL::class.java)) {
        result.putParcelable("threadURL", this.threadURL as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ThreadURL::class.java)) {
        result.putSerializable("threadURL", this.threadURL as Serializable)
      } else {
        throw UnsupportedOperationException(ThreadURL::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Title::class.java)) {
        // The plain title string is wrapped in Title before storing, so the receiver reads a Title
        // object rather than a String.
        result.putParcelable("title", Title(this.title) as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Title::class.java)) {
        result.putSerializable("title", Title(this.title) as Serializable)
      } else {
        throw UnsupportedOperationException(Title::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Always true for this action, so the receiver can tell it was opened from the board list.
      result.putBoolean("fromBoard", true)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ThreadDialogArgs) return false

    if (this.uuid != other.uuid) return false
    if (this.threadURL != other.threadURL) return false
    // fromBoard is not compared because it is the same for every instance.
    if (this.title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    var result = uuid.hashCode()
    result = 31 * result + threadURL.hashCode()
    result = 31 * result + title.hashCode()
    // 1231 is the value Java's Boolean.hashCode gives for true. It stands for the constant
    // fromBoard flag, so equal objects still hash equally.
    result = 31 * result + 1231
    return result
  }

  override fun toString(): String =
      "ActionThreadListFragmentToNavigationThreadDialog(uuid=$uuid, threadURL=$threadURL, title=$title, fromBoard=true)"
}
