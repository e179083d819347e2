/*
 * Immutable snapshot of the thread list plus a display setting, both non-null. UiStateCollector
 * submits threads to the adapter and redraws every row only when setting changes.
 */
package app.thread.action;

import app.binding.flow.ThreadEvent;

import java.util.List;

import runtime.Checks;

public final class UiState {

    public final List threads;

    public final ThreadEvent setting;

    public UiState(List list, ThreadEvent threadEvent) {
        Checks.paramNotNull(list, "threads");
        Checks.paramNotNull(threadEvent, "setting");
        this.threads = list;
        this.setting = threadEvent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (!Checks.same(this.threads, uiState.threads)) {
            return false;
        }
        if (Checks.same(this.setting, uiState.setting)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: a setting hash of 3 and a threads hash of 4 give 3 + 4*31 = 127. equals
        // compares the same two fields, keeping the pair consistent.
        return this.setting.hashCode() + (this.threads.hashCode() * 31);
    }

    public final String toString() {
        return "UiState(threads=" + this.threads + ", setting=" + this.setting + ")";
    }
}
