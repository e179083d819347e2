/*
 * State on the update side: an initialize flag, an isLoading flag and a queue of pending one-shot
 * events. ErrorUpdateLambda builds it fresh, and UiStateCollector reads it and rewrites it through
 * copy to drop handled events.
 */
package app.thread.action;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;

public final class UpdateUiState {

    public final boolean initialize;

    public final boolean isLoading;

    public final List events;

    public UpdateUiState(boolean initialize, boolean isLoading, List list) {
        Checks.paramNotNull(list, "events");
        this.initialize = initialize;
        this.isLoading = isLoading;
        this.events = list;
    }

    // Bits of mask pick the fields taken from state: 1 initialize, 2 isLoading, 4 events.
    public static UpdateUiState copy(UpdateUiState state, boolean isLoading, ArrayList list, int mask) {
        List events = list;
        // A clear bit 1 yields initialize true, not false. For example, mask 6 gives initialize
        // true with isLoading and events from state, while mask 3 keeps both flags and takes the
        // new list.
        boolean initialize = (mask & 1) != 0 ? state.initialize : true;
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            events = state.events;
        }
        Checks.paramNotNull(events, "events");
        return new UpdateUiState(initialize, isLoading, events);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState updateUiState = (UpdateUiState) obj;
        if (this.initialize != updateUiState.initialize) {
            return false;
        }
        if (this.isLoading != updateUiState.isLoading) {
            return false;
        }
        if (Checks.same(this.events, updateUiState.events)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: initialize true, isLoading false and an empty events list (hash 1) give
        // (1231*31 + 1237)*31 + 1 = 1221339.
        return this.events.hashCode() + ((((this.isLoading ? 1231 : 1237) + ((this.initialize ? 1231 : 1237) * 31)) * 31) + 0);
    }

    public final String toString() {
        return "UpdateUiState(initialize=" + this.initialize + ", isLoading=" + this.isLoading + ", events=" + this.events + ")";
    }
}
