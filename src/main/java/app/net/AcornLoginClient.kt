/*
 * Posts an email and password as a form to a fixed login page and turns the reply into a Result.
 * The shared client is copied with redirects turned off, so a 302 reply reaches login itself and
 * its Set-Cookie headers can be read. A 200 or 302 reply that carries a cookie named acorn gives
 * Success. Otherwise the body is searched for an error text, and any other reply becomes
 * ServerError with the status and body.
 */
package app.net

import java.nio.charset.Charset
import com.google.android.gms.internal.measurement.await
import okhttp3.Cookie
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class AcornLoginClient(httpClient: OkHttpClient) {

    /**
     * Built from the caller's client, so it keeps that client's other settings; only redirect
     * following is turned off.
     */
    val httpClient: OkHttpClient = httpClient.newBuilder()
        .followRedirects(false)
        .build()

    sealed class Result {
        class Success(val url: HttpUrl, val cookie: Cookie) : Result()
        class Failed(val reason: String) : Result()
        class ServerError(val code: Int, val message: String) : Result()
    }

    suspend fun login(id: String, password: String): Result {
        val formBody = FormBody.Builder(Charset.forName("utf-8"))
            .add("email", id)
            .add("pass", password)
            .build()

        val request = Request.Builder()
            .url("https://qualator.5ch.net/login")
            .header("Referer", "https://qualator.5ch.net/")
            .method("POST", formBody)
            .build()

        val response = httpClient.newCall(request).await()
        val code = response.code
        val body = response.body?.use { it.string() }.orEmpty()

        if (code == 200 || code == 302) {
            val cookie = response.headers("Set-Cookie")
                .mapNotNull {
                    Cookie.parse(response.request.url, it)
                }
                .find {
                    it.name == "acorn"
                }

            return if (cookie != null) {
                //Acornの有効期限を24時間に設定する
                val acornCookie = Cookie.Builder()
                    .name(cookie.name)
                    .value(cookie.value)
                    .domain(cookie.domain)
                    .path(cookie.path)
                    .expiresAt((System.currentTimeMillis() + 24 * 60 * 60 * 1000))
                    .build()

                Result.Success(response.request.url, acornCookie)
            } else {
                // Takes the trimmed text after the first "ng:" marker, or else after "NG<>". A
                // body of "ng: bad password" gives Failed("bad password"). A body with neither
                // marker, or with nothing after it, gives ServerError.
                val candidates = listOf("ng:", "NG<>")
                    .map { body.substringAfter(it, "").trim() }
                val msg = candidates.find(String::isNotEmpty) ?: ""
                if (msg.isNotEmpty()) {
                    Result.Failed(msg)
                } else {
                    Result.ServerError(code, body)
                }
            }
        } else {
            return Result.ServerError(code, body)
        }
    }
}
