package http

import app.http.isCloudflareChallenge
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import okhttp3.Response

/** Throws CloudFlareException, with the requested URL, when the server answered with Cloudflare's check. */
fun Response.check() {
    if (isCloudflareChallenge(code, headers)) {
        throw CloudFlareException(request.url.toString())
    }
}
