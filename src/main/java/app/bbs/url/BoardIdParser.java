/*
 * Builds a BoardID from the parts of an id string. With exactly three parts, the second and third
 * are joined with '/' into a Shitraba address; otherwise the first part names the BBS and the
 * second is the address.
 */
package app.bbs.url;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class BoardIdParser {
	public static BoardID parseBoardId(String id) {
		List<String> split = i6.n_2.a0(id, new char[]{','});
		if (split.size() == 3) {
			String address = split.get(1) + "/" + split.get(2);
			Address.validateAddress(address);
			return new BoardID(address, BBS.Shitraba);
		}
		Object obj = split.get(0);
		BBS bbs = BBSCompanion.fromName((String) obj);
		// If fromName yields null, checkNotNull throws before the address is read.
		Intrinsics.checkNotNull(bbs);
		String address = (String) split.get(1);
		Address.validateAddress(address);
		return new BoardID(address, bbs);
	}
}
