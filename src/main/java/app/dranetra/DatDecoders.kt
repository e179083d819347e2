package app.dranetra

import app.decoder.ResponseDecoder
import jp.quavomex.shitaraba.domain.model.board.BBS
import java.nio.charset.Charset

/**
 * The dat parser of each BBS, for BBS.decoder(). The field layouts decide it: Shitaraba's
 * rawmode.cgi gives number, name (with font markup), mail, date, message, title and ID in EUC-JP;
 * machi's offlaw.cgi/2 gives number, name, mail, date with ID, message, title and host in ms932;
 * the 5ch-style boards give name, mail, date with ID and BE, message and title in ms932.
 */
object DatDecoders {
    @JvmStatic
    fun forBbs(bbs: BBS): ResponseDecoder = when (bbs) {
        BBS.Shitraba -> FontResponseParser(Charset.forName("euc-jp"), DateFormatParser(1), 7)
        BBS.Machi -> ThreadResponseParser(Charset.forName("ms932"), DateFormatParser(1), 7)
        else -> PostResponseParser()
    }
}
