// The board list's query conditions, as BoardQueryBuilder calls them. Guess: RATING keeps the boards
// the user has marked (a Mark above zero), READING the boards that carry a read date (BoardMapper stores the
// board's last update there); what HISTORY keeps cannot be read from the code (nothing selects it), so it throws.
package queries;

import app.board.fetch.FilterType;

import io.realm.RealmQuery;

import java.util.List;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class BoardQueryFilters {
    private BoardQueryFilters() {
    }

    public static void applyFilterType(RealmQuery query, FilterType type) {
        if (type == FilterType.RATING) {
            query.n("sortOrder");
        } else if (type == FilterType.READING) {
            query.q("readDate");
        } else if (type != FilterType.NONE) {
            throw new UnsupportedOperationException("board filter " + type + " is not known");
        }
    }

    /** The boards of one BBS: their ids start with the BBS id and a comma. */
    public static void whereBbs(RealmQuery query, BBS bbs) {
        query.b(bbs.id + ",");
    }

    /** Boards whose title holds any of the keywords, in any letter case. */
    public static void whereMatches(RealmQuery query, List<String> keywords) {
        query.a();
        for (int i = 0; i < keywords.size(); i++) {
            if (i > 0) {
                query.r();
            }
            query.c(2, "title", keywords.get(i));
        }
        query.f();
    }
}
