package app.thread.ui;

import filter.FilterRule;

/**
 * Told the filter that NgFilterLayout collected after one of its buttons was toggled.
 */
public interface NgFilterListener {
    void accepts(FilterRule filter);
}
