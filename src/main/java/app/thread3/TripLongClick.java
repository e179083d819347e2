/*
 * Immutable value describing a long click on a trip string that belongs to a response ID, compared
 * and hashed by both fields.
 */
package app.thread3;

import app.response.ResponseID;

import kotlin.jvm.internal.Intrinsics;

public final class TripLongClick extends ClickEvent {
    public final ResponseID response;
    public final String trip;

    public TripLongClick(ResponseID responseId, String trip) {
        // Only trip is checked for null; the response ID is stored as given.
        Intrinsics.checkNotNullParameter(trip, "trip");
        this.response = responseId;
        this.trip = trip;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripLongClick)) {
            return false;
        }
        TripLongClick tripLongClick = (TripLongClick) other;
        if (!Intrinsics.areEqual(this.response, tripLongClick.response)) {
            return false;
        }
        return Intrinsics.areEqual(this.trip, tripLongClick.trip);
    }

    public final int hashCode() {
        // Computed as 31 * response hash + trip hash, from the same fields equals compares, so
        // equal events hash alike.
        return this.trip.hashCode() + (this.response.hashCode() * 31);
    }

    public final String toString() {
        return "TripLongClick(responseID=" + this.response + ", trip=" + this.trip + ")";
    }
}
