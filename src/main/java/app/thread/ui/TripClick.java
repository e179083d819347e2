/*
 * Thread event holding a number, a non-null trip string and the non-null item View it came from;
 * equality, hashing and toString cover all three.
 */
package app.thread.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.y2_2;

import kotlin.jvm.internal.Intrinsics;

public final class TripClick implements ThreadEvent {
    public final int number;
    public final View itemView;
    public final String trip;

    public TripClick(int number, String trip, View itemView) {
        Intrinsics.checkNotNullParameter(trip, "trip");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.number = number;
        this.trip = trip;
        this.itemView = itemView;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripClick)) {
            return false;
        }
        TripClick tripClick = (TripClick) other;
        // itemView takes part in equality, so two events with the same number and trip but
        // different views are unequal.
        if (this.number != tripClick.number || !Intrinsics.areEqual(this.trip, tripClick.trip) || !Intrinsics.areEqual(this.itemView, tripClick.itemView)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // number is multiplied by 31 and combined with trip through y2_2.f, and itemView's hash is
        // then added.
        return this.itemView.hashCode() + y2_2.f(this.trip, this.number * 31, 31);
    }

    public final String toString() {
        StringBuilder sbN = y2_2.n("TripClick(number=", String.valueOf(this.number), ", trip=", this.trip, ", itemView=");
        sbN.append(this.itemView);
        sbN.append(")");
        return sbN.toString();
    }
}
