/*
 * Holder of an events list that the constructor rejects when null. Equality and hash delegate to
 * the list, so with standard List implementations two UiStates are equal when their lists hold
 * equal elements in the same order.
 */
package app.dispatch;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final List events;

    public UiState(List events) {
        Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, ((UiState) obj).events)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.events.hashCode();
    }

    public final String toString() {
        return "UiState(events=" + this.events + ")";
    }
}
