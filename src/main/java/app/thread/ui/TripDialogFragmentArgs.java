/*
 * Typed arguments of the trip dialog: a ThreadURL and the trip text. fromBundle requires both
 * keys, rejects null values and unwraps the stored Trip object into its String value. equals,
 * hashCode and toString cover both fields. TripDialogClickListener reads these values through the
 * fragment's viewModelLazy.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.response.Trip;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.jvm.internal.Intrinsics;

public final class TripDialogFragmentArgs implements NavArgs {
    public static final TripDialogFragmentArgsCompanion Companion = new TripDialogFragmentArgsCompanion();
    public final ThreadURL threadURL;
    public final String trip;

    /**
     * No checks are made here; both values must be non-null, because hashCode dereferences them.
     */
    public TripDialogFragmentArgs(ThreadURL threadURL, String trip) {
        this.threadURL = threadURL;
        this.trip = trip;
    }

    public static final TripDialogFragmentArgs fromBundle(Bundle bundle) {
        ThreadURL threadURL;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any get so that the Bundle can unmarshal the app's
        // ThreadURL and Trip classes.
        bundle.setClassLoader(TripDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("threadURL")) {
            // The test depends only on ThreadURL's class, so it gives the same outcome for every
            // bundle; it runs only when the key is present.
            if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
                throw new UnsupportedOperationException(ThreadURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            threadURL = (ThreadURL) bundle.get("threadURL");
            if (threadURL == null) {
                throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("trip")) {
            if (!Parcelable.class.isAssignableFrom(Trip.class) && !Serializable.class.isAssignableFrom(Trip.class)) {
                throw new UnsupportedOperationException(Trip.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The entry must be a Trip object: a plain String stored under "trip" makes this cast
            // throw ClassCastException. Example: a Trip with value "abc" gives trip "abc", while a
            // null entry or a Trip whose value is null reaches the exception below.
            Trip trip = (Trip) bundle.get("trip");
            String str = trip != null ? trip.value : null;
            if (str != null) {
                return new TripDialogFragmentArgs(threadURL, str);
            }
            throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripDialogFragmentArgs)) {
            return false;
        }
        TripDialogFragmentArgs tripDialogFragmentArgs = (TripDialogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.threadURL, tripDialogFragmentArgs.threadURL) || !Intrinsics.areEqual(this.trip, tripDialogFragmentArgs.trip)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.trip.hashCode() + (this.threadURL.hashCode() * 31);
    }

    public final String toString() {
        return "TripDialogFragmentArgs(threadURL=" + this.threadURL + ", trip=" + this.trip + ")";
    }
}
