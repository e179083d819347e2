package filter;

import app.response.PelriNor;
import app.response.ThreadResponse;

/**
 * The fixed rules: EMPTY matches every response (PelriNor.filter returns the tree itself), kind 8
 * the responses no NG rule hit (filter_exclude_ng_res). Of the seven rule buttons of NgFilterLayout,
 * URL picks the responses with a link and NG_CHAIN those whose NG came down a reply chain (ngInherited);
 * what the other five pick is not known (their labels lived in the missing layout): they pick no
 * response, so their counts stay 0.
 */
public final class FilterRules implements FilterRule {
    public static final FilterRules CONTAINS = new FilterRules(0);
    public static final FilterRules STARTS_WITH = new FilterRules(1);
    public static final FilterRules ENDS_WITH = new FilterRules(2);
    public static final FilterRules DATE = new FilterRules(3);
    public static final FilterRules URL = new FilterRules(4);
    public static final FilterRules BBSPINK = new FilterRules(5);
    public static final FilterRules NG_CHAIN = new FilterRules(6);
    public static final FilterRules EMPTY = new FilterRules(7);

    public final int kind;

    public FilterRules(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isEmpty() {
        return kind == 7;
    }

    @Override
    public boolean matches(ThreadResponse response, PelriNor tree) {
        switch (kind) {
            case 7:
                return true;
            case 4:
                return !response.response.message.urls.isEmpty();
            case 6:
                return response.ngInherited;
            case 8:
                return !response.isNgMatched();
            default:
                return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilterRules && kind == ((FilterRules) other).kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
