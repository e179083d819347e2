package app.bbs.url;

import jp.quavomex.shitaraba.domain.model.board.BBS;

/**
 * Lookups of BBS by its key, as Java callers reach BBS's companion.
 */
public final class BBSCompanion {
	public static BBS fromName(String name) {
		return BBS.fromName(name);
	}
}
