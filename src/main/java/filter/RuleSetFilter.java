package filter;

import app.response.PelriNor;
import app.response.Response;
import app.response.ThreadResponse;

import java.util.Objects;
import java.util.Set;

/**
 * Guess from callers: a set of rules (the filter buttons switched on) matches a response that any
 * of them matches; a (value, field) rule matches a response whose header field equals the value.
 * Fields, in the order of Response's constructor: 0 name, 1 trip, 2 level, 3 slip, 4 email, 5 BE,
 * 6 host (the fields the response list dialog lists by).
 */
public final class RuleSetFilter implements FilterRule {
    public final Set<FilterRule> rules;
    public final String value;
    public final int field;

    public RuleSetFilter(Set<FilterRule> rules) {
        this.rules = rules;
        this.value = null;
        this.field = -1;
    }

    public RuleSetFilter(String value, int field) {
        this.rules = null;
        this.value = value;
        this.field = field;
    }

    @Override
    public boolean matches(ThreadResponse response, PelriNor tree) {
        if (rules != null) {
            for (FilterRule rule : rules) {
                if (rule.matches(response, tree)) {
                    return true;
                }
            }
            return false;
        }
        Response r = response.response;
        String text;
        switch (field) {
            case 0: text = r.name; break;
            case 1: text = r.boardName; break;
            case 2: text = r.threadKey; break;
            case 3: text = r.mailOrigin; break;
            case 4: text = r.email; break;
            case 5: text = r.threadTitle; break;
            default: text = r.host; break;
        }
        return value.equals(text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RuleSetFilter && Objects.equals(rules, ((RuleSetFilter) other).rules)
                && Objects.equals(value, ((RuleSetFilter) other).value) && field == ((RuleSetFilter) other).field;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rules, value, field);
    }
}
