package app.binding.flow;

/** Builds the keywords of a search query. */
public final class RegexFactory {
    private RegexFactory() {
    }

    public static RegexCompanion create(String query) {
        return new RegexCompanion(query);
    }

    public static RegexCompanion fromQuery(String query) {
        return new RegexCompanion(query);
    }
}
