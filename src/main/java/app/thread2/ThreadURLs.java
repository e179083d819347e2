/*
 * Turns thread IDs and URL strings into ThreadURL values by consulting an ordered list of
 * board-specific parsers, where the first one that accepts wins. toThreadURL picks a parser by
 * BBS. isValidThreadUrl and parseThreadURL share one pre-check on host and path, then ask each
 * parser whether it owns the host and accepts the path parts and fragment. isValidThreadUrl
 * answers false on failure, while parseThreadURL throws IllegalArgumentException.
 */
package app.thread2;

import app.binding.flow.AppUtilKt;
import app.bbs.url.ArchiveUrlParser;
import app.bbs.url.Chan5UrlHandler;
import app.bbs.url.EddibbUrlHandler;
import app.bbs.url.Edge2UrlHandler;
import app.bbs.url.FutabaUrlParser;
import app.bbs.url.GotoUrlParser;
import app.bbs.url.HaruhixUrlHandler;
import app.bbs.url.JbbsUrlParser;
import app.bbs.url.JpnknUrlParser;
import app.bbs.url.KamemushiUrlParser;
import app.bbs.url.KenmoUrlParser;
import app.bbs.url.LivedoorUrlParser;
import app.bbs.url.MachiUrlParser;
import app.bbs.url.MonaUrlParser;
import app.bbs.url.Net5chUrlParser;
import app.bbs.url.ShitarabaServer;
import app.bbs.url.TulipsGardenUrlParser;
import app.bbs.url.TulipsUrlParser;
import app.bbs.url.UrlParser;
import app.bbs.url.ZetaUrlParser;

import kotlin.jvm.internal.Intrinsics;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public abstract class ThreadURLs {
    /**
     * Order matters: where two parsers would accept the same BBS or host, the earlier one is used.
     */
    public static final List parsers = O5.k_2.A(new UrlParser[]{new Net5chUrlParser(), new GotoUrlParser(), new JbbsUrlParser(), new LivedoorUrlParser(), new MachiUrlParser(), new FutabaUrlParser(), new KenmoUrlParser(), new Edge2UrlHandler(), new EddibbUrlHandler(), new MonaUrlParser(), new JpnknUrlParser(), new KamemushiUrlParser(), new ZetaUrlParser(), new Chan5UrlHandler(), new TulipsUrlParser(), new TulipsGardenUrlParser(), new HaruhixUrlHandler(), new ArchiveUrlParser()});

    /**
     * Passes the ID's board address and timestamp to the first parser that supports the server's
     * BBS, and returns null when none does.
     */
    public static ThreadURL toThreadURL(ShitarabaServer server, ThreadID threadID) {
        Intrinsics.checkNotNullParameter(threadID, "threadID");
        for (UrlParser parser : (List<UrlParser>) parsers) {
            if (parser.supportsBbs(server.bbs)) {
                return parser.createThreadUrl(server, threadID.boardID.address, threadID.timestamp);
            }
        }
        return null;
    }

    public static boolean isValidThreadUrl(String string) {
        Intrinsics.checkNotNullParameter(string, "urlString");
        try {
            // lets the checked MalformedURLException be caught below
            if (false) {
                throw (MalformedURLException) null;
            }
            // The string goes through AppUtilKt.ensureScheme before URI parsing; a
            // URISyntaxException ends in false.
            URI url = new URI(AppUtilKt.ensureScheme(string));
            // Goes on only when there is a host and the path is neither empty nor a lone slash.
            // The TULIPS host is the exception and passes even then. Example: a path of "/" on any
            // other host returns false without consulting the parsers.
            if (url.getHost() != null && ((url.getPath().length() != 0 && (url.getPath().charAt(0) != '/' || url.getPath().length() != 1)) || Intrinsics.areEqual(url.getHost(), ShitarabaServer.TULIPS.host))) {
                Iterable pathSegments = i6.n_2.a0(url.getPath(), new char[]{'/'});
                // Keeps only non-empty pieces, so the parsers see no empty path parts.
                List nonEmptySegments = new ArrayList();
                for (Object segment : pathSegments) {
                    if (((CharSequence) segment).length() > 0) {
                        nonEmptySegments.add(segment);

                    }
                }
                ArrayList parts = (ArrayList) nonEmptySegments;
                for (UrlParser parser : (List<UrlParser>) parsers) {
                    // Host ownership and path validity must both hold on the same parser, and the
                    // fragment is checked as well.
                    if (parser.isHostOf(url.getHost()) && parser.isValidThreadPath(url.getFragment(), parts)) {
                        return true;
                    }
                }
            }
        } catch (URISyntaxException e) {
            return false;
        } catch (MalformedURLException e2) {
            return false;
        }
        return false;
    }

    public static ThreadURL parseThreadURL(String string) {
        Intrinsics.checkNotNullParameter(string, "urlString");
        try {
            // lets the checked MalformedURLException be caught below
            if (false) {
                throw (MalformedURLException) null;
            }
            URI url = new URI(AppUtilKt.ensureScheme(string));
            // The same pre-check as isValidThreadUrl, inverted: an empty or "/" path on any host
            // other than TULIPS is rejected.
            if (!Intrinsics.areEqual(url.getHost(), ShitarabaServer.TULIPS.host) && ((url.getPath().length() == 0 || (url.getPath().charAt(0) == '/' && url.getPath().length() == 1))) == true) {
                throw new IllegalArgumentException("\"incorrect thread url:" + string + '\"');
            }
            Iterable pathSegments = i6.n_2.a0(url.getPath(), new char[]{'/'});
            // Keeps only non-empty pieces, matching what isValidThreadUrl hands to the parsers.
            List nonEmptySegments = new ArrayList();
            for (Object segment : pathSegments) {
                if (((CharSequence) segment).length() > 0) {
                    nonEmptySegments.add(segment);

                }
            }
            ArrayList parts = (ArrayList) nonEmptySegments;
            Iterator it = parsers.iterator();
            while (true) {
                if (it.hasNext()) {
                    UrlParser parser = (UrlParser) it.next();
                    if (parser.isHostOf(url.getHost()) && parser.isValidThreadPath(url.getFragment(), parts)) {
                        // The first parser that owns the host and accepts the parts builds the
                        // result from the host, the parts and the fragment.
                        return parser.parseThreadUrl(url.getHost(), parts, url.getFragment());
                    }
                } else {
                    // Reached when no parser accepted the URL.
                    throw new IllegalArgumentException("incorrect thread url:" + string);
                }
            }
        } catch (MalformedURLException e) {
            // URI syntax failures, like every other rejection here, surface as
            // IllegalArgumentException with the input in the message.
            throw new IllegalArgumentException("incorrect thread url:" + string);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("incorrect thread url:" + string);
        }
    }
}
