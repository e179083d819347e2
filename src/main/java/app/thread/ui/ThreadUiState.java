/*
 * Pairs a thread URL with its loaded HistoryThread, which may be null. Equality covers both
 * fields, and a null thread contributes 0 to the hash.
 */
package app.thread.ui;

import app.thread2.HistoryThread;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadUiState {
    public final ThreadURL threadURL;
    public final HistoryThread thread;

    public ThreadUiState(ThreadURL threadURL, HistoryThread thread) {
        this.threadURL = threadURL;
        this.thread = thread;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadUiState)) {
            return false;
        }
        ThreadUiState other = (ThreadUiState) o;
        // Both fields are compared with Intrinsics.areEqual, so two states that both have a null
        // thread are equal.
        if (!Intrinsics.areEqual(threadURL, other.threadURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(thread, other.thread)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The URL hash is taken directly. With a null thread the result is threadURL.hashCode() *
        // 31.
        int result = threadURL.hashCode() * 31;
        HistoryThread thread = this.thread;
        return result + (thread == null ? 0 : thread.hashCode());
    }

    @Override
    public final String toString() {
        // The text labels the value as UiState, not as the class name.
        return "UiState(threadURL=" + threadURL + ", thread=" + thread + ")";
    }
}
