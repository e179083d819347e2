/*
 * Builds the navigation action that opens the URL input dialog, carrying only a UUID in the
 * argument Bundle under the key uuid.
 */
package app.navigation2

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID

data class ActionGlobalNavigationUrlInput2(
  val uuid: UUID
) : NavDirections {
  override val actionId: Int = R.id.action_global_navigation_url_input2

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Because UUID is Serializable and not Parcelable, the putSerializable branch is the one
      // that runs.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("uuid", this.uuid as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("uuid", this.uuid as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
