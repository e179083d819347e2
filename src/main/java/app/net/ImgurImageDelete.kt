/*
 * Deletes an uploaded image by its id through the Imgur API.
 */
package app.net

import com.google.android.gms.internal.measurement.d2_2
import jp.quavomex.shitaraba.port.adapter.HttpException

class ImgurImageDelete(private val imgurClient: ContentFetcher, private val imageId: String) {
  suspend operator fun invoke() {
    val response = imgurClient.run {
      d2_2.b(J6.i(httpClient, A4.b_2().apply {
        s("https://api.imgur.com/3/image/$imageId")
        g("Authorization", "Client-ID $baseUrl")
        o("DELETE", G6.b_2.d)
      }.h()))
    }
    // A 404 saying media not found counts as done, so deleting an image that is already gone
    // succeeds; other failures throw.
    if (response.isSuccess || (response.status == 404 && response.bodyText().contains("media not found"))) {
      return
    }
    throw HttpException(response.status, response.bodyText())
  }
}
