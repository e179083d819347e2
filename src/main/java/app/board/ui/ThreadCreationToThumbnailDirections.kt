/*
 * Builds the navigation request from the thread-creation form to the thumbnail dialog, carrying
 * one image Uri. Reading arguments puts the Uri under "url" and a null array under "allUrls".
 * Equality and hashing use only url, so two requests for the same Uri are equal.
 */
package app.board.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import jp.quavomex.shitaraba.R

class ThreadCreationToThumbnailDirections(
    val url: Uri
) : NavDirections {
  override val actionId: Int get() = R.id.ActionThreadCreationFormFragmentToNavigationThumbnailDialog

  override val arguments: Bundle get() {
    val result = Bundle()
    // Android's Uri implements Parcelable, so this first branch is the one taken.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("url", this.url as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("url", this.url as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The "allUrls" key is always present, but its value is null.
    result.putParcelableArray("allUrls", null)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ThreadCreationToThumbnailDirections) {
      return false
    }
    return url == other.url
  }

  /**
   * Depends only on url, which keeps it consistent with equals; for example, a Uri hash of 5 gives
   * 155.
   */
  override fun hashCode(): Int = url.hashCode() * 31

  override fun toString(): String {
    // allUrls is never set, so it always prints as "null"
    val allUrls = Arrays.toString(null as Array<Any?>?)
    return "ActionThreadCreationFormFragmentToNavigationThumbnailDialog(url=$url, allUrls=$allUrls)"
  }
}
