package app.binding.flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A search query split into keywords at spaces (half or full width). toPattern, compile and
 * pattern match any one keyword, case-insensitively and literally; with no keyword they are null.
 */
public final class RegexCompanion implements RuleChangeHandler {
    public static final Companion Companion = new Companion();

    /** Regular-expression metacharacters other than "|", which joins the keywords. */
    public static final Pattern escapePattern = Pattern.compile("[\\\\^$.*+?()\\[\\]{}]");

    private static final Pattern SPACES = Pattern.compile("[\\s\u3000]+");

    /** The query as typed. */
    public final String filter;
    public final List<String> keywords;
    public final Pattern pattern;

    public RegexCompanion(String filter) {
        this.filter = filter;
        List<String> words = new ArrayList<>();
        // Trimming first keeps leading spaces from making an empty first word. A blank query still
        // splits to one empty string, and the filter drops it, which leaves no keywords.
        for (String word : SPACES.split(filter.trim())) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        this.keywords = Collections.unmodifiableList(words);
        this.pattern = buildPattern(this.keywords);
    }

    private static Pattern buildPattern(List<String> keywords) {
        if (keywords.isEmpty()) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (String keyword : keywords) {
            Matcher matcher = escapePattern.matcher(keyword);
            // The replacement puts a backslash before each metacharacter, and "|" is escaped on
            // its own line. For example, "a.b|c" becomes a\.b\|c and matches only that text.
            parts.add(matcher.replaceAll("\\\\$0").replace("|", "\\|"));
        }
        String escaped = String.join("|", parts);
        // Without UNICODE_CASE, only ASCII letters are matched without regard to case.
        return Pattern.compile(escaped, Pattern.CASE_INSENSITIVE);
    }

    @Override
    public Pattern toPattern() {
        return pattern;
    }

    public Pattern compile() {
        return pattern;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegexCompanion && ((RegexCompanion) other).keywords.equals(keywords);
    }

    @Override
    public int hashCode() {
        return keywords.hashCode();
    }

    @Override
    public String toString() {
        return "RegexCompanion(keywords=" + keywords + ')';
    }

    public static final class Companion {
    }
}
