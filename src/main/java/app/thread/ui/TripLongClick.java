/*
 * Carries the trip string of a long-clicked trip as an event value. trip must be non-null, and
 * equality and hash code depend on trip alone, so two events with equal trips compare equal in
 * sets and maps.
 */
package app.thread.ui;

import app.text.BundleStringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class TripLongClick implements ThreadEvent {
    public final String trip;
    
    public TripLongClick(String trip) {
        Intrinsics.checkNotNullParameter(trip, "trip");
        this.trip = trip;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripLongClick)) return false;
        TripLongClick tripLongClick = (TripLongClick)other;
        if (!Intrinsics.areEqual(trip, tripLongClick.trip)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        return trip.hashCode();
    }
    
    @Override
    public final String toString() {
        return BundleStringFormatter.format("TripLongClick(trip=", trip, ")");
    }
}
