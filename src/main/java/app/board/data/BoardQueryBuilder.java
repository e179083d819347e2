/*
 * Function object that, for kind 0, turns a Realm into a RealmQuery over BoardEntity narrowed by a
 * filter type, an optional BBS, an optional category and an optional keyword filter. Every other
 * kind throws. The constructor stores the arguments as plain objects and invoke casts them, so a
 * kind paired with the wrong argument types fails with ClassCastException.
 */
package app.board.data;

import android.os.Bundle;

import io.realm.RealmQuery;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.Category;

public final class BoardQueryBuilder implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke; only 0 builds a query.
     */
    public final int kind;
    public final Serializable paging;
    public final Object bbs;
    public final Object category;
    public final Object filter;

    public BoardQueryBuilder(Serializable paging, Object bbs, Object category, Object filter, int kind) {
        this.kind = kind;
        this.paging = paging;
        this.bbs = bbs;
        this.category = category;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                app.board.fetch.FilterType paging = (app.board.fetch.FilterType) this.paging;
                BBS bbs = (BBS) this.bbs;
                Category category = (Category) this.category;
                app.binding.flow.RegexCompanion filter = (app.binding.flow.RegexCompanion) this.filter;
                io.realm.Realm realm = (io.realm.Realm) arg;
                // Fails fast on a null realm before any query is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery query = realm.where(app.storage.BoardEntity.class);
                // The filter type is always applied, before any optional narrowing.
                queries.BoardQueryFilters.applyFilterType(query, paging);
                // Without a BBS the query spans every BBS.
                if (bbs != null) {
                    queries.BoardQueryFilters.whereBbs(query, bbs);
                }
                // The category is used only together with a BBS; a category with a null BBS adds
                // nothing.
                if (category != null && bbs != null) {
                    String value = category.value;
                    // A category whose value is null adds no condition.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(value, null)) {
                        query.a();
                        // For a value "news", the strings given for the category field are
                        // ",news", "news," and "news".
                        query.c(1, "category", ',' + (value == null ? "" : value));
                        query.r();
                        query.c(1, "category", (value == null ? "" : value) + ',');
                        query.r();
                        query.j("category", value == null ? "" : value);
                        query.f();
                    }
                }
                if (filter != null) {
                    // Only the filter's keywords reach the query.
                    queries.BoardQueryFilters.whereMatches(query, filter.keywords);
                }
                // The query is returned without being run; the caller runs it.
                return query;
            }
            default:
                // NavController's back-stack lambda (the build merged it here): no app code builds it,
                // and the method it calls is private to the library.
                throw new UnsupportedOperationException("BoardQueryBuilder kind " + this.kind);
        }
    }
}
