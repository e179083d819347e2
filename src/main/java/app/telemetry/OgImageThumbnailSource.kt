/*
 * Fetches a web page and returns the Uri from its og:image meta tag as the thumbnail. The body is
 * read line by line until the closing head tag. Only a line that is exactly the meta tag counts,
 * because the pattern is anchored at both ends. Any 4xx status and a page without the tag both
 * throw ThumbnailDeletedException, and other failures throw HttpException.
 */
package app.telemetry

import android.net.Uri
import com.google.android.gms.internal.measurement.b
import connection.Call
import okhttp3.OkHttpClient as CacheDirectory
import java.io.BufferedReader
import java.util.regex.Pattern
import jp.quavomex.shitaraba.port.adapter.HttpException
import jp.quavomex.thumbnail.port.adapter.task.ThumbnailDeletedException
import okhttp3.Request.Builder as HttpRequestBuilder

class OgImageThumbnailSource(
    url: Uri,
    isVideo: Boolean) : ImageUrl(url, isVideo) {

    override suspend fun fetch(cacheDir: CacheDirectory): Any {
        var result: Uri? = null
        // Set only for 4xx responses, so these are reported as a missing thumbnail and not as an
        // HTTP error.
        var thumbNotFound = false

        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(url.toString())
        val call = Call(cacheDir, httpRequestBuilder.build())
        val response = call.b()
        if (response.isSuccessful) {
            BufferedReader(response.inputStream.reader()).use outer@ { bufferedReader ->
                val iterator = bufferedReader.lineSequence().iterator()
                while (iterator.hasNext()) {
                    val line = iterator.next()
                    if (line.startsWith("</head>", true)) {
                        // 画像 URL は取得できなかったことにする
                        return@outer
                    }

                    val matcher = ogImagePattern.matcher(line)
                    if (matcher.find()) {
                        // OGP の画像要素を見つけたので return
                        val url = matcher.group(1)

                        // An empty content attribute, which (.*) allows, leaves result null.
                        result = if (url!!.isNotEmpty()) {
                            Uri.parse(matcher.group(1))
                        } else {
                            null
                        }

                        // OGP の画像要素を見つけたので return
                        break
                    }
                }
            }
        } else {
            // Example: 404 or 410 sets the flag, while 500 throws HttpException at once.
            if (response.statusCode in 400..499) {
                thumbNotFound = true
            }  else {
                throw HttpException(response.statusCode, response.content)
            }
        }

        if (thumbNotFound) {
            throw ThumbnailDeletedException()
        }

        return result ?: throw ThumbnailDeletedException()
    }

    companion object {
        /**
         * The greedy (.*) before the closing quote and " />" captures everything up to the last
         * such quote on the line.
         */
        val ogImagePattern: Pattern = Pattern.compile("^<meta property=\"og:image\" content=\"(.*)\" />$")
    }
}
