package app.binding.flow;

/** The name under which the board repository parses a search keyword. */
public final class SearchRegex {
    private SearchRegex() {
    }

    public static RegexCompanion parse(String query) {
        return new RegexCompanion(query);
    }
}
