/*
 * Carries a thread URL and a trip string as a navigation request. equals and hashCode combine both
 * fields, and getArguments stores the URL and a Trip built from the string.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.response.Trip;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import androidx.navigation.NavDirections;

public final class ThreadTripArgs implements NavDirections {
    public final ThreadURL threadURL;
    public final String trip;

    /**
     * A null trip fails at construction; threadURL is accepted as passed.
     */
    public ThreadTripArgs(ThreadURL threadURL, String trip) {
        Intrinsics.checkNotNullParameter(trip, "trip");
        this.threadURL = threadURL;
        this.trip = trip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadTripArgs)) {
            return false;
        }
        ThreadTripArgs threadTripArgs = (ThreadTripArgs) obj;
        // Both fields are compared null-safely, so matching null URLs still count as equal.
        return Intrinsics.areEqual(this.threadURL, threadTripArgs.threadURL) && Intrinsics.areEqual(this.trip, threadTripArgs.trip);
    }

    @Override
    public int hashCode() {
        // The URL hash times 31 plus the trip hash; e.g. 4 and 9 give 133.
        return this.trip.hashCode() + (this.threadURL.hashCode() * 31);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        ThreadURL threadURL = this.threadURL;
        // The branch depends only on the ThreadURL class, never the value; the exception fires
        // only when that class implements neither interface.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        String trip = this.trip;
        if (Parcelable.class.isAssignableFrom(Trip.class)) {
            // A Trip is created on each call from the stored string; the cast through Object
            // compiles even if Trip does not declare Parcelable.
            bundle.putParcelable("trip", (Parcelable) (Object) new Trip(trip));
        } else if (Serializable.class.isAssignableFrom(Trip.class)) {
            bundle.putSerializable("trip", new Trip(trip));
        } else {
            throw new UnsupportedOperationException(Trip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361918;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationTrip(threadURL=" + this.threadURL + ", trip=" + this.trip + ')';
    }
}
