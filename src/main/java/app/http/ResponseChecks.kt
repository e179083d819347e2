@file:JvmName("ResponseChecks")

package app.http

import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import okhttp3.Headers

/**
 * True for Cloudflare's browser check: a 403 or 503 that Cloudflare serves, or any response it
 * marks with "cf-mitigated: challenge".
 */
fun isCloudflareChallenge(code: Int, headers: Headers): Boolean =
    headers["cf-mitigated"].equals("challenge", ignoreCase = true) ||
        (code == 403 || code == 503) && headers["server"].equals("cloudflare", ignoreCase = true)

/** Throws CloudFlareException, with the requested URL, when the board answered with Cloudflare's check. */
fun checkResponse(response: HttpResponseResult) {
    if (isCloudflareChallenge(response.code, response.headers)) {
        throw CloudFlareException(response.request.url.toString())
    }
}
