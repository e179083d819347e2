/*
 * Uploads the image behind a content Uri to the Imgur API and decodes the JSON reply into an
 * ImgurApi Response.
 */
package app.net

import com.google.android.gms.internal.measurement.d2_2
import jp.quavomex.api.`ImgurApi$Response` as Response
import android.net.Uri
import java.nio.charset.Charset

class ImgurImageUpload(private val imgurClient: ContentFetcher, private val imageUri: Uri) {
  suspend operator fun invoke(): Response {
    val response = imgurClient.run {
      d2_2.b(J6.i(httpClient, A4.b_2().run {
        s("https://api.imgur.com/3/image")
        g("Authorization", "Client-ID $baseUrl")
        // The body is built from the fetcher's resolver and the image Uri.
        o("POST", UriRequestBody(resolver, imageUri))
        h()
      }))
    }
    
    // decoder derived from the configuration and module of Json.Default
    val from = kotlinx.serialization.json.Json.Default
    // ignoreUnknownKeys lets decoding skip reply fields that Response does not declare instead of
    // failing.
    val json = kotlinx.serialization.json.Json(from) { ignoreUnknownKeys = true }
    
    // The reply body is read with the platform default charset.
    return json.decodeFromString(Response.`$serializer`.INSTANCE, response.bodyText(Charset.defaultCharset())) as Response
  }
}
