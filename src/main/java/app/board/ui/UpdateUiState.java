/*
 * Immutable update state: an initialize flag, a loading flag, an optional next thread URL and a
 * non-null events list. copy$default produces changed copies from a bit mask, and equals, hashCode
 * and toString use all four fields.
 */
package app.board.ui;

import java.util.ArrayList;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateUiState {

    public final boolean initialize;
    public final boolean isLoading;
    public final ThreadURL nextThreadURL;
    public final List events;

    public UpdateUiState(boolean initialize, boolean isLoading, ThreadURL threadURL, List events) {
        Intrinsics.checkNotNullParameter(events, "events");
        this.initialize = initialize;
        this.isLoading = isLoading;
        this.nextThreadURL = threadURL;
        this.events = events;
    }

    /**
     * Set mask bits keep the old value: 1 initialize, 2 isLoading, 4 nextThreadURL, 8 events. A
     * clear bit 2 or 8 takes the argument, but a clear bit 1 forces initialize to true and a clear
     * bit 4 forces nextThreadURL to null, since there are no arguments for those fields. For
     * example, mask 5 keeps initialize and nextThreadURL and takes the given isLoading and list.
     */
    public static UpdateUiState copy$default(UpdateUiState updateUiState, boolean isLoading, List list, int mask) {
        List newEvents = list;
        boolean newInitialize = (mask & 1) != 0 ? updateUiState.initialize : true;
        if ((mask & 2) != 0) {
            isLoading = updateUiState.isLoading;
        }
        ThreadURL newThreadURL = (mask & 4) != 0 ? updateUiState.nextThreadURL : null;
        if ((mask & 8) != 0) {
            newEvents = updateUiState.events;
        }
        updateUiState.getClass();
        // The resolved events list must be non-null, so a clear bit 8 with a null list throws.
        Intrinsics.checkNotNullParameter(newEvents, "events");
        return new UpdateUiState(newInitialize, isLoading, newThreadURL, newEvents);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState updateUiState = (UpdateUiState) other;
        return this.initialize == updateUiState.initialize && this.isLoading == updateUiState.isLoading && Intrinsics.areEqual(this.nextThreadURL, updateUiState.nextThreadURL) && Intrinsics.areEqual(this.events, updateUiState.events);
    }

    public int hashCode() {
        // Each boolean adds 1231 or 1237, and a null nextThreadURL adds 0.
        int hashCode = (((this.initialize ? 1231 : 1237) * 31) + (this.isLoading ? 1231 : 1237)) * 31;
        ThreadURL threadURL = this.nextThreadURL;
        return this.events.hashCode() + ((hashCode + (threadURL == null ? 0 : threadURL.hashCode())) * 31);
    }

    public String toString() {
        return "UpdateUiState(initialize=" + this.initialize + ", isLoading=" + this.isLoading + ", nextThreadURL=" + this.nextThreadURL + ", events=" + this.events + ")";
    }
}
