/*
 * Immutable snapshot that ThreadSearchObserver renders: the thread list, keywords whose null value
 * turns off both highlighting and the empty message, and a resetScroll flag.
 */
package app.threadsearch;

import app.binding.flow.RuleChangeHandler;

import java.util.List;

/**
 * UI表示状態
 */
public final class ThreadSearchUiState {

    public final List threads;
    public final RuleChangeHandler keywords;
    public final boolean resetScroll;

    public ThreadSearchUiState(List threads, RuleChangeHandler keywords, boolean resetScroll) {
        b6.i.e(threads, "threads");
        this.threads = threads;
        this.keywords = keywords;
        this.resetScroll = resetScroll;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadSearchUiState)) return false;
        ThreadSearchUiState other2 = (ThreadSearchUiState) other;
        if (!b6.i.a(this.threads, other2.threads)) return false;
        if (!b6.i.a(this.keywords, other2.keywords)) return false;
        if (this.resetScroll != other2.resetScroll) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.threads.hashCode() * 31;
        RuleChangeHandler rules = this.keywords;
        // Combines the fields in order with multiplier 31. Booleans use 1231 and 1237, as
        // Boolean.hashCode does, and null keywords add 0, so equal states hash alike.
        return ((hashCode + (rules == null ? 0 : rules.hashCode())) * 31) + (this.resetScroll ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "UiState(threads=" + this.threads + ", keywords=" + this.keywords + ", resetScroll=" + this.resetScroll + ")";
    }
}
