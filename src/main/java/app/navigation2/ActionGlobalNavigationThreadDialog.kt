/*
 * Builds the navigation action that opens a thread dialog, putting a UUID, the thread URL, a title
 * and a from-board flag into the argument Bundle. Each object value goes through the same type
 * check, which tries Parcelable first and Serializable second, and the getter throws if a type
 * supports neither.
 */
package app.navigation2

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.domain.model.thread.Title
import java.io.Serializable
import java.util.UUID

data class ActionGlobalNavigationThreadDialog(
  val uuid: UUID,
  val threadURL: ThreadURL,
  val title: String,
  val fromBoard: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.action_global_navigation_thread_dialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // UUID is a Java Serializable class and not Parcelable, so this reaches the putSerializable
      // branch.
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
      // The title is held as a plain String but stored wrapped in a new Title object, so whoever
      // reads the key "title" gets a Title rather than a String.
      if (Parcelable::class.java.isAssignableFrom(Title::class.java)) {
        result.putParcelable("title", Title(this.title) as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Title::class.java)) {
        result.putSerializable("title", Title(this.title) as Serializable)
      } else {
        throw UnsupportedOperationException(Title::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromBoard", this.fromBoard)
      return result
    }
}
