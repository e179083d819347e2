package filter;

import app.response.PelriNor;
import app.response.ThreadResponse;

/**
 * Guess from callers: the rule of NgFilterLayout's all button, built with the popular-response
 * threshold (ResDisplayConfig.manyRepliesThreshold, 3 until set): a response with at least that
 * many replies matches.
 */
public final class RuleIdFilter implements FilterRule {
    public final int threshold;

    public RuleIdFilter(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public boolean matches(ThreadResponse response, PelriNor tree) {
        return response.childCount() >= threshold;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RuleIdFilter && threshold == ((RuleIdFilter) other).threshold;
    }

    @Override
    public int hashCode() {
        return threshold;
    }
}
