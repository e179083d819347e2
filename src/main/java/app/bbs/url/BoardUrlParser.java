/*
 * Decides whether a URL string points at a board and turns it into a BoardURL by asking a fixed
 * list of per-site parsers. Both entry points pass the string through AppUtilKt.ensureScheme,
 * parse it with java.net.URI, reject an empty or root-only path, keep only the non-empty path
 * parts and then walk handlers in order. The first handler that claims the host and accepts the
 * parts wins, so list order settles any overlap. isBoardUrl reports failure as false, while
 * parseBoardUrl throws IllegalArgumentException.
 */
package app.bbs.url;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.flow.AppUtilKt;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;

/**
 * 게시판 URL 파서.
 * handlers 의 각 구현 객체가 해당되는 BBS의 URL을 파싱한다.
 */
public abstract class BoardUrlParser {
    /**
     * Shared by both lookups, which try entries in order; a new parser for a host that another
     * entry already claims only takes effect if it sits before that entry.
     */
    public static final List<UrlParser> handlers =
            O5.k_2.A(new UrlParser[]{
                    new Net5chUrlParser(),
                    new GotoUrlParser(),
                    new JbbsUrlParser(),
                    new LivedoorUrlParser(),
                    new MachiUrlParser(),
                    new FutabaUrlParser(),
                    new KenmoUrlParser(),
                    new Edge2UrlHandler(),
                    new EddibbUrlHandler(),
                    new MonaUrlParser(),
                    new JpnknUrlParser(),
                    new KamemushiUrlParser(),
                    new ZetaUrlParser(),
                    new Chan5UrlHandler(),
                    new TulipsUrlParser(),
                    new TulipsGardenUrlParser(),
                    new HaruhixUrlHandler(),
                    new ArchiveUrlParser()});

    public static boolean isBoardUrl(String urlString) {
        try {
            // MalformedURLException 을 catch 할 수 있도록 한다.
            if (false) {
                throw (MalformedURLException) null;
            }
            URI url = new URI(AppUtilKt.ensureScheme(urlString));
            // 유효한 URL인지 검사한다.
            if (url.getHost() == null || url.getPath().length() == 0 || url.getPath().charAt(0) == '/' && url.getPath().length() == 1)
                return false;

            String path = url.getPath();
            List parts = i6.n_2.a0(path, new char[]{'/'});

            // Empty parts are dropped so handlers only see non-empty segments and can judge the
            // path by counting them.
            ArrayList<String> cleaned = new ArrayList<>();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String str = (String)next;
                boolean nonEmpty = true;
                if (str.length() <= 0) {
                    nonEmpty = false;
                }

                if (nonEmpty) {
                    cleaned.add(str);
                }
            }

            // Returns true at the first handler whose host check and segment check both pass; the
            // host is read again for each handler.
            for (UrlParser handler : handlers) {
                String host = url.getHost();
                if (handler.isHostOf(host))
                    if (handler.matchesSegments(cleaned)) return true;
            }

            return false;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @throws IllegalArgumentException 잘못된 URL
     */
    public static BoardURL parseBoardUrl(String urlString) {
        try {
            // MalformedURLException 을 catch 할 수 있도록 한다.
            if (false) {
                throw (MalformedURLException) null;
            }
            URI url = new URI(AppUtilKt.ensureScheme(urlString));
            // 유효한 URL인지 검사한다.
            if (url.getPath().length() == 0 || url.getPath().charAt(0) == '/' && url.getPath().length() == 1)
                throw new IllegalArgumentException("\"incorrect board url:" + urlString + "\"");

            String path = url.getPath();
            List parts = i6.n_2.a0(path, new char[]{'/'});

            ArrayList<String> cleaned = new ArrayList<>();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                String part = (String)it.next();
                if (part.length() > 0) cleaned.add(part);
            }

            // The same first-match walk as isBoardUrl, except that the winning handler builds the
            // BoardURL from the host and the cleaned segments.
            for (UrlParser handler : handlers) {
                String host = url.getHost();
                if (handler.isHostOf(host))
                    if (handler.matchesSegments(cleaned)) {
                        String host2 = url.getHost();
                        return handler.createBoardUrl(host2, cleaned);
                    }
            }

            // Reached when no handler accepts the host and segments; together with the two
            // catches, every rejection surfaces as IllegalArgumentException, so callers need a
            // single catch.
            throw new IllegalArgumentException("incorrect board url:" + urlString);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("incorrect board url:" + urlString);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("incorrect board url:" + urlString);
        }
    }
}
