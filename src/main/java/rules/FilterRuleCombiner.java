// Guess from its caller (NgFilterLayout.applyFilter, with filtering on): the button's rule narrowed to the responses
// the base rule (no NG hit) keeps too.
package rules;

import filter.FilterRule;
import filter.FilterRules;

public final class FilterRuleCombiner {
    public static FilterRule combine(FilterRules base, FilterRule rule) {
        return (response, tree) -> base.matches(response, tree) && rule.matches(response, tree);
    }
}
