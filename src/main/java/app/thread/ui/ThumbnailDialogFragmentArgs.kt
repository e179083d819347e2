/*
 * Holds a required image Uri and an optional array of Uris, and rebuilds them from a Bundle via
 * fromBundle. equals, hashCode and toString are written by hand so the array is compared, hashed
 * and printed by its contents rather than by reference.
 */
package app.thread.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

data class ThumbnailDialogFragmentArgs(
    val url: Uri,
    val allUrls: Array<out Uri>?
) : w0.h_2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThumbnailDialogFragmentArgs

        if (url != other.url) return false
        // contentEquals treats two null arrays as equal, and a null array and a non-null one as
        // different.
        if (!allUrls.contentEquals(other.allUrls)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // contentHashCode of null is 0, so with allUrls null the hash is 31 * url.hashCode().
        result = 31 * result + allUrls.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ThumbnailDialogFragmentArgs(url=" + this.url + ", allUrls=" + java.util.Arrays.toString(
            this.allUrls
        ) + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThumbnailDialogFragmentArgs {
            // Setting the class loader before any read lets the Parcelable values be unmarshalled
            // with this class's loader.
            bundle.classLoader = ThumbnailDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(
                    Uri::class.java
                )
            ) {
                // A stored value that is not a Uri fails the cast with ClassCastException, and a
                // stored null fails with IllegalArgumentException.
                val url = bundle["url"] as Uri?
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                // A missing key and a key holding null both give null; each element is cast to
                // Uri, so a non-Uri element throws ClassCastException.
                val allUrls: Array<out Uri>? = if (bundle.containsKey("allUrls")) {
                    bundle.getParcelableArray("allUrls")?.map { it as Uri }?.toTypedArray()
                } else {
                    null
                }
                return ThumbnailDialogFragmentArgs(url, allUrls)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
