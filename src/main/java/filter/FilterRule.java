package filter;

import app.response.PelriNor;
import app.response.ThreadResponse;

/**
 * Picks responses of a tree: PelriNor.filter and count keep the responses it matches. Only the
 * empty rule (FilterRules.EMPTY) is empty; every other rule is active.
 */
public interface FilterRule {
    boolean matches(ThreadResponse response, PelriNor tree);

    default boolean isEmpty() {
        return false;
    }

    default boolean isActive() {
        return !isEmpty();
    }
}
