/*
 * Builds the navigation action for the thumbnail dialog, storing the chosen image Uri and the
 * optional array of all Uris in the argument Bundle.
 */
package app.navigation2

import jp.quavomex.R

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionGlobalNavigationThumbnailDialog(
  val url: Uri,
  val allUrls: Array<Uri>?
) : NavDirections {
  override val actionId: Int = R.id.action_global_navigation_thumbnail_dialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("url", this.url as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("url", this.url as Serializable)
      } else {
        throw UnsupportedOperationException(Uri::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null allUrls is stored as a null entry under its key rather than left out.
      result.putParcelableArray("allUrls", this.allUrls)
      return result
    }
}
