/*
 * Recognises and parses shitaraba JBBS board, thread and response URLs. matchesSegments and
 * isValidThreadPath decide whether a split path has a board or thread shape. createBoardUrl and
 * parseThreadUrl then read the address and thread key from the same segment positions, so each
 * pair must change together. Response URLs go through the regular expression instead, and board
 * and thread URLs always get the JBBS server.
 */
package app.bbs.url;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.flow.AppUtilKt;
import app.response.BoardResponseURL;
import app.thread2.SimpleThreadURL;
import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class JbbsUrlParser implements UrlParser {
	public static final JbbsUrlParserCompanion Companion = new JbbsUrlParserCompanion();
	/**
	 * Groups are the category, the board number, a 9 or 10 digit thread key and a 1 to 5 digit
	 * response number. Either http or https, an optional lite/ and a trailing -N are allowed, and
	 * the ^ and $ anchors make find() test the whole string.
	 */
	public static final Pattern threadPattern = Pattern.compile("^https??://jbbs\\.shitaraba\\.net/bbs/(?:lite/)?read\\.cgi/([%\\w]+)/(\\d+)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");

	@Override
	public boolean matchesSegments(ArrayList<String> segments) {
		boolean z = true;
		// 2 or 3 segments form a board path whose second segment is numeric. 4 segments need "",
		// subject.cgi, any segment, then digits; 5 need the same with lite after the "". These
		// match the three cases in createBoardUrl.
		if (2 <= segments.size() && segments.size() < 4) {
			return TextUtils.isDigitsOnly(segments.get(1));
		}
		if (segments.size() == 4) {
			if (!Intrinsics.areEqual((Object) segments.get(0), (Object) "") || !Intrinsics.areEqual((Object) segments.get(1), (Object) "subject.cgi") || !TextUtils.isDigitsOnly(segments.get(3))) {
				z = false;
			}
		} else if (!(segments.size() == 5 && Intrinsics.areEqual((Object) segments.get(0), (Object) "") && Intrinsics.areEqual((Object) segments.get(1), (Object) "lite") && Intrinsics.areEqual((Object) segments.get(2), (Object) "subject.cgi") && TextUtils.isDigitsOnly(segments.get(4)))) {
			z = false;
		}
		return z;
	}

	@Override
	public ResponseURL parseResponseUrl(String url) {
		Matcher matcher = threadPattern.matcher(url);
		if (matcher.find()) {
			String group = matcher.group(1);
			// The category group may be percent-encoded, so it is decoded before joining; e.g.
			// read.cgi/game/123/1600000000/10 gives address game/123, key 1600000000 and response
			// 10.
			String boardAddress = AppUtilKt.urlDecode(group) + "/" + matcher.group(2);
			Address.validateAddress(boardAddress);
			long threadKey = Long.parseLong(matcher.group(3));
			// With at most five digits parseInt cannot overflow, while the ten-digit key needs a
			// long.
			int responseNumber = Integer.parseInt(matcher.group(4));
			return new BoardResponseURL(responseNumber, 2, threadKey, boardAddress);
		}
		throw new IllegalStateException(("incorrect shitaraba response url:" + url).toString());
	}

	@Override
	public BoardURL createBoardUrl(String url, ArrayList<String> segments) {
		String address;
		// Precondition: matchesSegments accepted these segments. E.g. ["", "subject.cgi", "game",
		// "123"] gives game/123, while a one-segment list falls to the last branch and throws
		// IndexOutOfBoundsException.
		if (2 <= segments.size() && segments.size() < 4) {
			address = segments.get(0) + "/" + segments.get(1);
		} else if (segments.size() == 4) {
			address = segments.get(2) + "/" + segments.get(3);
		} else {
			address = segments.get(3) + "/" + segments.get(4);
		}
		Address.validateAddress(address);
		return new ShitarabaBoardURL((ShitarabaServer) ShitarabaServer.JBBS, address);
	}

	@Override
	public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
		// The server argument is ignored.
		return new SimpleThreadURL((ShitarabaServer) ShitarabaServer.JBBS, address, threadNumber);
	}

	@Override
	public boolean isThreadUrl(String url) {
		return threadPattern.matcher(url).find();
	}

	@Override
	public ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String query) {
		// Three shapes, matching isValidThreadPath. The first has 5 or 6 segments whose second is
		// empty or read_archive.cgi, the second has 6 or 7 with lite, and anything else is read as
		// the four-segment storage form. The address pieces are joined before decoding.
		if (5 <= segments.size() && segments.size() < 7 && (Intrinsics.areEqual((Object) segments.get(1), (Object) "") || Intrinsics.areEqual((Object) segments.get(1), (Object) "read_archive.cgi"))) {
			String boardAddress3 = AppUtilKt.urlDecode(segments.get(2) + "/" + segments.get(3));
			Address.validateAddress(boardAddress3);
			return new SimpleThreadURL((ShitarabaServer) ShitarabaServer.JBBS, boardAddress3, Long.parseLong(segments.get(4)));
		} else if (6 <= segments.size() && segments.size() < 8 && Intrinsics.areEqual((Object) segments.get(1), (Object) "lite")) {
			String boardAddress4 = AppUtilKt.urlDecode(segments.get(3) + "/" + segments.get(4));
			Address.validateAddress(boardAddress4);
			return new SimpleThreadURL((ShitarabaServer) ShitarabaServer.JBBS, boardAddress4, Long.parseLong(segments.get(5)));
		} else {
			String boardAddress5 = AppUtilKt.urlDecode(segments.get(0) + "/" + segments.get(1));
			Address.validateAddress(boardAddress5);
			// The key comes from the fourth segment passed through i6.n_2.W with ".html"; a
			// non-numeric result throws NumberFormatException.
			long threadKey = Long.parseLong(i6.n_2.W(".html", segments.get(3)));
			return new SimpleThreadURL((ShitarabaServer) ShitarabaServer.JBBS, boardAddress5, threadKey);
		}
	}

	@Override
	public boolean isValidThreadPath(String url, ArrayList<String> segments) {
		boolean z = true;
		// This shape also needs a numeric fourth segment and a fifth that is 9 or 10 characters,
		// all digits, e.g. 1600000000.
		if (5 <= segments.size() && segments.size() < 7 && Intrinsics.areEqual((Object) segments.get(0), (Object) "") && (Intrinsics.areEqual((Object) segments.get(1), (Object) "") || Intrinsics.areEqual((Object) segments.get(1), (Object) "read_archive.cgi"))) {
			if (!TextUtils.isDigitsOnly(segments.get(3)) || 9 > segments.get(4).length() || !(segments.get(4).length() < 11 && TextUtils.isDigitsOnly(segments.get(4)))) {
				z = false;
			}
			return z;
		} else if (!(6 <= segments.size() && segments.size() < 8 && Intrinsics.areEqual((Object) segments.get(0), (Object) "") && Intrinsics.areEqual((Object) segments.get(1), (Object) "lite"))) {
			// Reached only when neither the archive nor the lite shape applies. It needs four
			// segments: a numeric second, "storage" third, and a fourth of 14 or 15 characters
			// that passes i6.v_2.z with ".html".
			return segments.size() == 4 && TextUtils.isDigitsOnly(segments.get(1)) && Intrinsics.areEqual((Object) segments.get(2), (Object) "storage") && 14 <= segments.get(3).length() && segments.get(3).length() < 16 && i6.v_2.z(segments.get(3), ".html", false);
		} else {
			// Lite shape: the third segment must be empty, the fifth numeric and the sixth a 9 or
			// 10 digit key, the positions parseThreadUrl reads.
			if (!Intrinsics.areEqual((Object) segments.get(2), (Object) "") || !TextUtils.isDigitsOnly(segments.get(4))) {
				return false;
			}
			if (!(9 <= segments.get(5).length() && segments.get(5).length() < 11 && TextUtils.isDigitsOnly(segments.get(5)))) {
				return false;
			}
			return true;
		}
	}

	@Override
	public boolean supportsBbs(BBS bbs) {
		return bbs == BBS.Shitraba;
	}

	@Override
	public boolean isHostOf(String host) {
		if (host.equals(ShitarabaServer.JBBS.host) || host.equals("")) {
			return true;
		}
		return false;
	}
}
