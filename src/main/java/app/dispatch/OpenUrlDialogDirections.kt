/*
 * Navigation action to the open_url_dialog destination that carries a Uri under "url" and a null
 * "allUrls" array; equality and hashing depend on url alone.
 */
package app.dispatch

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import jp.quavomex.shitaraba.R

internal class OpenUrlDialogDirections(val url: Uri) : NavDirections {
    override val actionId: Int
        get() = R.id.open_url_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Android's Uri implements Parcelable, so the first branch is the one taken; the other
            // branches only matter for a type that does not.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("url", url as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("url", url as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // allUrls is always null, so the receiving side gets no list of URLs.
            result.putParcelableArray("allUrls", null)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !== null && other is OpenUrlDialogDirections) {
            // Two instances with equal URLs compare equal, which matches hashCode using only url.
            return this.url == other.url
        }
        return false
    }

    override fun hashCode(): Int {
        var result: Int = url.hashCode()
        // allUrls is always null, which hashes to 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "ActionResponseWriteFormFragmentToNavigationThumbnailDialog(url=${url}, allUrls=${Arrays.toString(null as Array<Any?>?)})"
    }
}
