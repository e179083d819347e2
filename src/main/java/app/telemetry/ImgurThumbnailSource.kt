/*
 * Resolves an Imgur link to a thumbnail Uri. An album link, whose first path segment is "a", is
 * fetched with the given client, and its HTML is read line by line for a twitter:image meta tag.
 * Any other link is rewritten straight to an i.imgur.com .jpeg address without a request. A
 * non-successful response throws HttpException, and finding no image throws
 * ThumbnailDeletedException.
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

class ImgurThumbnailSource(
    url: Uri,
    isVideo: Boolean
) : ImageUrl(url, isVideo) {

    override suspend fun fetch(cacheDir: CacheDirectory): Any {
        return if (url.pathSegments[0] == "a") {
            var result: Uri? = null
            val httpRequestBuilder = HttpRequestBuilder()
            httpRequestBuilder.url(url.toString())
            val call = Call(cacheDir, httpRequestBuilder.build())
            val response = call.b()
            if (response.isSuccessful) {
                BufferedReader(response.inputStream.reader()).use outer@ { bufferedReader ->
                    val iterator = bufferedReader.lineSequence().iterator()
                    while (iterator.hasNext()) {
                        val line = iterator.next()
                        // Returning here leaves result null, so the elvis at the end throws.
                        if (line.startsWith("</head>", true)) {
                            // 画像 URL は取得できなかったことにする
                            return@outer
                        }

                        val matcher = imageUrlPattern.matcher(line)
                        if (matcher.find()) {
                            val url = matcher.group(1)

                            result = if (url?.isNotEmpty() == true) {
                                Uri.parse(url)
                            } else {
                                null
                            }
                            // <meta> タグを見つけたので return
                            break
                        }
                    }
                }
            } else {
                throw HttpException(response.statusCode, response.content)
            }
            // A null here, from no match or from the early return, reaches the elvis and becomes
            // ThumbnailDeletedException.
            result
        } else {
            // 単画像の場合
            Uri.Builder().scheme("https")
                    .encodedAuthority("i.imgur.com")
                    .appendEncodedPath(url.lastPathSegment!!.substringBefore(".") + ".jpeg")
                    .build()
        } ?: throw ThumbnailDeletedException()
    }

    companion object {
        /**
         * Needs this exact attribute order and spacing on one line; group 1 captures an
         * i.imgur.com jpeg, jpg or png URL.
         */
        val imageUrlPattern: Pattern = Pattern.compile("<meta name=\"twitter:image\" data-react-helmet=\"true\" content=\"(https://i\\.imgur\\.com/\\w+?\\.(?:jpeg|jpg|png))\">")
    }
}
