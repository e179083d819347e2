/*
 * Parses URLs of the Tulips Garden server. A board URL is a single path segment. A thread URL
 * carries the board and key either in the query or in the third and fourth path segments, and
 * isValidThreadPath and parseThreadUrl read the same positions. The host and BBS checks accept
 * only this server.
 */
package app.bbs.url;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.flow.AppUtilKt;
import app.thread.ThreadURLFactory;
import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class TulipsGardenUrlParser implements UrlParser {
	public static final TulipsGardenUrlParserCompanion Companion = new TulipsGardenUrlParserCompanion();
	/**
	 * The pattern is the host with no end anchor, so find() succeeds for any http or https URL
	 * that begins with that host, whatever follows.
	 */
	public static final Pattern threadPattern = Pattern.compile("^https?://" + ((ShitarabaServer) ShitarabaServer.TULIPS_GARDEN).host + "");

	@Override
	public boolean matchesSegments(ArrayList<String> segments) {
		// Requires exactly one segment, and that segment must give false from i6.n_2.H with ".".
		if (segments.size() != 1 || i6.n_2.H(segments.get(0), ".", false)) {
			return false;
		}
		return true;
	}

	@Override
	public ResponseURL parseResponseUrl(String url) {
		Matcher matcher = threadPattern.matcher(url);
		if (matcher.find()) {
			String group = matcher.group(1);
			String boardAddress = AppUtilKt.urlDecode(group);
			Address.validateAddress(boardAddress);
			long threadKey = Long.parseLong(matcher.group(2));
			int responseNumber = Integer.parseInt(matcher.group(3));
			return new ResponseURL((ShitarabaServer) ShitarabaServer.TULIPS_GARDEN, boardAddress, threadKey, responseNumber);
		}
		throw new IllegalStateException(("incorrect response url:" + url).toString());
	}

	@Override
	public BoardURL createBoardUrl(String url, ArrayList<String> segments) {
		// Precondition: matchesSegments accepted the list. The lone segment is the address, and an
		// empty list throws IndexOutOfBoundsException.
		String address = segments.get(0);
		Address.validateAddress(address);
		return new BoardURL((ShitarabaServer) ShitarabaServer.TULIPS_GARDEN, address);
	}

	@Override
	public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
		// The board URL always uses this server, but the thread URL keeps whatever server the
		// caller passes.
		return ThreadURLFactory.create(server, address, threadNumber);
	}

	@Override
	public boolean isThreadUrl(String url) {
		return threadPattern.matcher(url).find();
	}

	@Override
	public ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String query) {
		kotlin.Pair pair;
		if (query != null) {
			// With a query, its first part is the board and its second the key. Without one, the
			// third and fourth segments take those roles, e.g. ["test", "", "tulip", "1600000000"]
			// gives board tulip and key 1600000000.
			java.util.List parts = i6.n_2.a0(query, (char[]) new char[]{});
			String board = (String) parts.get(0);
			long threadKey = Long.parseLong((String) parts.get(1));
			pair = new kotlin.Pair(board, Long.valueOf(threadKey));
		} else {
			long threadKey2 = Long.parseLong(segments.get(3));
			pair = new kotlin.Pair(segments.get(2), Long.valueOf(threadKey2));
		}
		// Both branches meet here, so decoding and address validation run once for either source.
		String str = (String) pair.getFirst();
		long threadId = ((Number) pair.getSecond()).longValue();
		String boardAddress = AppUtilKt.urlDecode(str);
		Address.validateAddress(boardAddress);
		return new ThreadURL((ShitarabaServer) ShitarabaServer.TULIPS_GARDEN, boardAddress, threadId);
	}

	@Override
	public boolean isValidThreadPath(String query, ArrayList<String> segments) {
		boolean z = true;
		if (query != null) {
			if (i6.n_2.a0(query, (char[]) new char[]{}).size() <= 1) {
				return false;
			}
			if (!(9 <= ((String) i6.n_2.a0(query, (char[]) new char[]{}).get(1)).length() && ((String) i6.n_2.a0(query, (char[]) new char[]{}).get(1)).length() < 11 && TextUtils.isDigitsOnly((CharSequence) i6.n_2.a0(query, (char[]) new char[]{}).get(1)))) {
				return false;
			}
		} else if (!(4 <= segments.size() && segments.size() < 6 && Intrinsics.areEqual((Object) segments.get(0), (Object) "test") && Intrinsics.areEqual((Object) segments.get(1), (Object) "") && 9 <= segments.get(3).length() && segments.get(3).length() < 11 && TextUtils.isDigitsOnly((CharSequence) segments.get(3)))) {
			return false;
		}
		return z;
	}

	@Override
	public boolean supportsBbs(BBS bbs) {
		return bbs == BBS.TulipsGarden;
	}

	@Override
	public boolean isHostOf(String host) {
		return host.equals(ShitarabaServer.TULIPS_GARDEN.host);
	}
}
