/*
 * Contract shared by the per-site parsers. Host and BBS checks say whether a parser applies,
 * segment and thread-path checks test a split URL, and the create and parse methods build
 * BoardURL, ThreadURL and ResponseURL values.
 */
package app.bbs.url;

import java.util.ArrayList;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public interface UrlParser {
	BoardURL createBoardUrl(String url, ArrayList<String> segments);

	ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber);

	boolean isHostOf(String host);

	boolean isThreadUrl(String url);

	/**
	 * JbbsUrlParser ignores this first argument, while the Tulips parsers read it as a nullable
	 * query.
	 */
	boolean isValidThreadPath(String url, ArrayList<String> segments);

	boolean matchesSegments(ArrayList<String> segments);

	ResponseURL parseResponseUrl(String url);

	/**
	 * Implementations expect segments already accepted by isValidThreadPath; other shapes can fail
	 * on list indexes or number parsing.
	 */
	ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String query);

	boolean supportsBbs(BBS bbs);
}
