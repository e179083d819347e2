/*
 * Picks a board-specific parser for a URL from one fixed, ordered list. isHandled reports whether
 * any parser recognises the URL as a thread URL. parseUrl returns the first non-null ResponseURL
 * from a parser that recognises it, and throws IllegalArgumentException when none yields one.
 */
package app.response;

import app.bbs.url.Net5chUrlParser;
import app.bbs.url.ZetaUrlParser;
import app.bbs.url.JbbsUrlParser;
import app.bbs.url.LivedoorUrlParser;
import app.bbs.url.MachiUrlParser;
import app.bbs.url.FutabaUrlParser;
import app.bbs.url.KenmoUrlParser;
import app.bbs.url.Edge2UrlHandler;
import app.bbs.url.EddibbUrlHandler;
import app.bbs.url.MonaUrlParser;
import app.bbs.url.JpnknUrlParser;
import app.bbs.url.KamemushiUrlParser;
import app.bbs.url.GotoUrlParser;
import app.bbs.url.Chan5UrlHandler;
import app.bbs.url.TulipsUrlParser;
import app.bbs.url.HaruhixUrlHandler;
import app.bbs.url.ArchiveUrlParser;
import app.bbs.url.UrlParser;

import java.util.Iterator;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;


public abstract class ResponseUrlRouter  {

    public ResponseUrlRouter() {
    }

    /**
     * Order matters: parseUrl takes the first parser that accepts and parses the URL.
     * ArchiveUrlParser comes last so the board-specific parsers get the first chance.
     */
    public static final List<UrlParser> handlers =
            O5.k_2.A( new UrlParser[] {
                    new Net5chUrlParser(),
                    new GotoUrlParser(),
                    new JbbsUrlParser(),
                    new LivedoorUrlParser(),
                    new MachiUrlParser(), new FutabaUrlParser(),
                    new KenmoUrlParser(),
                    new Edge2UrlHandler(),
                    new EddibbUrlHandler(),
                    new MonaUrlParser(),
                    new JpnknUrlParser(),
                    new KamemushiUrlParser(),
                    new ZetaUrlParser(),
                    new Chan5UrlHandler(),
                    new TulipsUrlParser(),
                    new HaruhixUrlHandler(),
                    new ArchiveUrlParser()
            });

    /**
     * Checks only isThreadUrl, so this can return true for a URL that parseUrl still rejects, when
     * every accepting parser returns null from parseResponseUrl.
     */
    public static boolean isHandled(String url) {
        List list = handlers;
        if (!list.isEmpty()) {
            for (Object handler : list) {
                if (( (UrlParser) handler ).isThreadUrl( url )) {
                    return true;
                }
            }
        }
        return false;
    }

    public static ResponseURL parseUrl(String url) {
        ResponseURL url1 = null;
        Iterator it = handlers.iterator();

        // A parser that accepts the URL but returns null does not end the search, so later parsers
        // still get a try. The loop stops at the first non-null result or when the list runs out.
        do {
            if (!it.hasNext()) {
                break;
            }

            UrlParser parser = (UrlParser) it.next();
            if (parser.isThreadUrl( url )) {
                url1 = parser.parseResponseUrl( url );
            }
            if (url1 != null) {
                break;
            }
        } while (true);

        if (url1 == null) {
            // The message ends with the rejected URL.
            throw new IllegalArgumentException( "incorrect response url:".concat( url ) );
        } else {
            return url1;
        }
    }
}
