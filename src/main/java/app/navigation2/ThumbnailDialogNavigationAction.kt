/*
 * Describes navigation to R.id.navigationThumbnailDialog2, carrying the URI to show and an
 * optional array of all URIs. Each read of arguments builds a new Bundle holding "url" and
 * "allUrls".
 */
package app.navigation2

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import jp.quavomex.R

data class ThumbnailDialogNavigationAction(val url: Uri, val allUrls: Array<Uri>?) : NavDirections {
    override val actionId = R.id.navigationThumbnailDialog2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // android.net.Uri implements Parcelable, so the url always goes through putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("url", this.url as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("url", this.url as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The array is stored as it is, with no type check, and a null allUrls puts a null
            // value under the key.
            result.putParcelableArray("allUrls", this.allUrls)
            return result
        }

    override fun toString(): String =
        "ActionGlobalNavigationThumbnailDialog2(url=$url, allUrls=${Arrays.toString(allUrls)})"
}
