/*
 * Builds the navigation action for opening a URL, placing an optional board URL, the target Uri
 * and an optional array of related Uris in the argument Bundle under the keys boardURL, Url and
 * allUrls.
 */
package app.navigation2

import jp.quavomex.R

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import java.io.Serializable

data class ActionGlobalNavigationUrl2(
  val boardURL: BoardURL?,
  val Url: Uri,
  val allUrls: Array<Uri>? = null
) : NavDirections {
  override val actionId: Int = R.id.action_global_navigation_url2

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BoardURL::class.java)) {
        // The nullable cast lets a null boardURL through, so it is stored as a null value under
        // its key instead of failing the cast.
        result.putParcelable("boardURL", this.boardURL as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BoardURL::class.java)) {
        result.putSerializable("boardURL", this.boardURL as Serializable?)
      } else {
        throw UnsupportedOperationException(BoardURL::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("Url", this.Url as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("Url", this.Url as Serializable)
      } else {
        throw UnsupportedOperationException(Uri::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // allUrls defaults to null and is then stored as a null entry.
      result.putParcelableArray("allUrls", this.allUrls)
      return result
    }
}
