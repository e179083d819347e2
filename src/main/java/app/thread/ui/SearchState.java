package app.thread.ui;

import app.binding.flow.RegexCompanion;

/**
 * Guess from ReducerFunction, its only user: the response list's search state, the scroll action
 * to take and the search query's pattern (null without a query). copy keeps a value whose mask bit
 * is set (8 scroll, 16 regex) and takes the argument otherwise, as Kotlin's copy$default does.
 */
public final class SearchState {
    public final StateAction scroll;
    public final RegexCompanion regex;

    public SearchState(StateAction scroll, RegexCompanion regex) {
        this.scroll = scroll;
        this.regex = regex;
    }

    public static SearchState copy(SearchState current, StateAction scroll, RegexCompanion regex, int mask) {
        return new SearchState((mask & 8) != 0 ? current.scroll : scroll, (mask & 16) != 0 ? current.regex : regex);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchState && scroll == ((SearchState) other).scroll
                && java.util.Objects.equals(regex, ((SearchState) other).regex);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(scroll, regex);
    }
}
