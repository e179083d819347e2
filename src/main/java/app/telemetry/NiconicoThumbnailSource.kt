/*
 * Looks up a Niconico video thumbnail by querying the ext.nicovideo.jp getthumbinfo API with the
 * url's last path segment. It then takes the first thumbnail_url element from the response text. A
 * non-successful response throws HttpException, and a missing element throws
 * ThumbnailDeletedException.
 */
package app.telemetry

import android.net.Uri
import com.google.android.gms.internal.measurement.b
import connection.Call
import okhttp3.OkHttpClient as CacheDirectory
import jp.quavomex.shitaraba.port.adapter.HttpException
import jp.quavomex.thumbnail.port.adapter.task.ThumbnailDeletedException
import okhttp3.Request.Builder as HttpRequestBuilder

class NiconicoThumbnailSource(
    url: Uri,
    isVideo: Boolean
) : ImageUrl(url, isVideo) {

    override suspend fun fetch(cacheDir: CacheDirectory): Any {
        var result: Uri? = null
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(Uri.Builder()
            .scheme("https")
            .encodedAuthority("ext.nicovideo.jp")
            .appendEncodedPath("api")
            .appendEncodedPath("getthumbinfo")
            .appendPath(url.lastPathSegment)
            .build()
            .toString())
        val call = Call(cacheDir, httpRequestBuilder.build())
        val response = call.b()
        if (response.isSuccessful) {
            val matcher = thumbnailUrlRegex.find(response.content)
            matcher?.let {
                val thumbnailUrl = it.groups[1]?.value
                if (thumbnailUrl != null) {
                    // The ".L" suffix is added to the extracted text as is, so .../123 becomes
                    // .../123.L.
                    result = Uri.parse(thumbnailUrl + ".L")
                }
            }
        } else {
            throw HttpException(response.statusCode, response.content)
        }
        return result ?: throw ThumbnailDeletedException()
    }

    companion object {
        val thumbnailUrlRegex = "<thumbnail_url>(.+?)</thumbnail_url>".toRegex()
    }
}
