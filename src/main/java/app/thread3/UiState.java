/*
 * Immutable value pairing a board list with a display mode; BoardListViewModel emits it as its
 * state. Lists are compared by content and modes by identity. So two states built from equal lists
 * and the same mode are equal, and a StateFlow does not re-emit them.
 */
package app.thread3;

import app.board.fetch.DisplayMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UiState {
    public final List boards;
    public final DisplayMode displayMode;

    public UiState(List list, DisplayMode displayMode) {
        Intrinsics.checkNotNullParameter(list, "boards");
        Intrinsics.checkNotNullParameter(displayMode, "displayMode");
        this.boards = list;
        this.displayMode = displayMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UiState) && Intrinsics.areEqual(this.boards, ((UiState) obj).boards) && this.displayMode == ((UiState) obj).displayMode;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, which stays consistent with equals because both fields
        // take part.
        return (this.boards.hashCode() * 31) + this.displayMode.hashCode();
    }

    @Override
    public final String toString() {
        return "UiState(boards=" + this.boards + ", displayMode=" + this.displayMode + ')';
    }
}
