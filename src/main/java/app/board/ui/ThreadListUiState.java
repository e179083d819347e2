/*
 * Wraps the thread list shown in the UI and delegates equality, hashing and text to that list.
 */
package app.board.ui;

import java.util.List;

public final class ThreadListUiState {

    public final List threadList;

    public ThreadListUiState(List threadList) {
        b6.i.e(threadList, "threadList");
        this.threadList = threadList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ThreadListUiState) && b6.i.a(this.threadList, ((ThreadListUiState) obj).threadList);
    }

    public final int hashCode() {
        // List.hashCode is computed from the elements in order. Two states with equal lists in the
        // same order hash alike, while reordering usually changes the hash.
        return this.threadList.hashCode();
    }

    public final String toString() {
        return "ListUiState(threadList=" + this.threadList + ')';
    }
}
