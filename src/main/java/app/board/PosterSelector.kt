// Guess: the poster each BBS takes, read off the forms the posters send: 5ch's "a" cookie and
// Cloudflare check, open2ch's confirmation round, machi's upper-case fields, Shitaraba's EUC-JP
// DIR/BBS form; 2ch.sc (mgate) and the other 5ch-style boards take the plain bbs.cgi form.
package app.board

import app.bbs.url.ShitarabaServer
import jp.quavomex.shitaraba.domain.model.board.BBS
import okhttp3.OkHttpClient

class PosterSelector(private val bbs: BBS) {
    fun createStrategy(httpClient: OkHttpClient): PostStrategy = when (bbs) {
        BBS.Net5ch, BBS.Pink -> LegacyShitarabaPoster(httpClient)
        BBS.Open -> ShitarabaPoster(httpClient)
        BBS.Machi -> LegacyPoster(httpClient)
        BBS.Shitraba -> ShitarabaPoster2(httpClient)
        else -> Poster(httpClient)
    }
}

/** The poster of this server's BBS. */
val ShitarabaServer.poster: PosterSelector get() = PosterSelector(bbs)
