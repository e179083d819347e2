/*
 * Immutable pair of a loading flag and an event list, with value-based equality and a bitmask copy
 * helper.
 */
package app.thread.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UiState2 {
    public final List events;
    public final boolean isLoading;

    public UiState2(boolean z, List list) {
        Intrinsics.checkNotNullParameter(list, "events");
        this.isLoading = z;
        this.events = list;
    }

    /**
     * Bit 1 keeps the old isLoading and bit 2 keeps the old events; with i = 2 the copy takes the
     * new z but the existing events.
     */
    public static UiState2 copy$default(UiState2 uiState2, boolean z, ArrayList list, int i) {
        List events = list;
        if ((i & 1) != 0) {
            z = uiState2.isLoading;
        }
        if ((i & 2) != 0) {
            events = uiState2.events;
        }
        uiState2.getClass();
        Intrinsics.checkNotNullParameter(events, "events");
        return new UiState2(z, events);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState2)) {
            return false;
        }
        UiState2 uiState2 = (UiState2) obj;
        if (this.isLoading != uiState2.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, uiState2.events)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses Boolean's 1231/1237 hash values; a loading state with an empty list gives 1 + 1231
        // * 31 = 38162.
        return this.events.hashCode() + ((this.isLoading ? 1231 : 1237) * 31);
    }

    public final String toString() {
        // Prints under the name UiState, not UiState2.
        return "UiState(isLoading=" + this.isLoading + ", events=" + this.events + ")";
    }
}
