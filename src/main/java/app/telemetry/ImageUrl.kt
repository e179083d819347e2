package app.telemetry

import android.net.Uri
import android.util.Base64
import okhttp3.OkHttpClient as CacheDirectory
import okhttp3.Headers
import java.security.MessageDigest
import util.FileNameSanitizer

open class ImageUrl(
    @JvmField val url: Uri,
    val isVideo: Boolean
) {
    /**
     * Guess from its one reader: the thumbnail of a page (the site sources), whose url opens in the
     * browser rather than in the image viewer; plain image and video links are not external.
     */
    @JvmField
    val external: Boolean = javaClass != ImageUrl::class.java && this !is DirectSource


    open suspend fun fetch(cacheDir: CacheDirectory): Any {
        return url
    }

    open fun createHeaders(): Headers {
        // 空のヘッダー
        val headers = Headers.headersOf(*ArrayList<String>(20).toTypedArray())
        return headers
    }

    open val cacheKey: String
        get() {
            // Only host and path form the short key, so scheme and query do not affect it, while
            // the hashed branch hashes the full URL string.
            val originalKey = url.host + url.path
            // Keys over 250 characters become a 32-byte SHA-256, Base64 URL-safe without padding
            // or wrapping, which is always 43 characters.
            if (originalKey.length > 250) {
                val md = MessageDigest.getInstance("SHA-256")
                val sha256InBytes = md.digest(url.toString().toByteArray())
                return Base64.encodeToString(sha256InBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            } else {
                return FileNameSanitizer.sanitize(originalKey)
            }
        }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class must match, so different subclasses with equal url and isVideo are
        // never equal.
        if (javaClass != other?.javaClass) return false

        other as ImageUrl

        if (url != other.url) return false
        return isVideo == other.isVideo
    }

    final override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + isVideo.hashCode()
        return result
    }

    final override fun toString(): String {
        return "ImageURL(mURL=$url, isVideo=$isVideo)"
    }
}
