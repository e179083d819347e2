/*
 * Carries a thread URL, an ID string and an optional date for a navigation action. It mirrors
 * ThreadIdDateArgs field for field, but returns a different action ID and toString label. The
 * instanceof check in equals keeps the two classes apart, so an instance of one never equals an
 * instance of the other, even with identical fields.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.y2_2;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.response.ID;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import androidx.navigation.NavDirections;

public final class ThreadIdDateAltArgs implements NavDirections {
    public final ThreadURL threadURL;
    public final String id;
    public final Date date;

    /**
     * Only the ID string is null-checked; date may be null and threadURL is stored as given.
     */
    public ThreadIdDateAltArgs(ThreadURL threadURL, String id, Date date) {
        Intrinsics.checkNotNullParameter(id, "ID");
        this.threadURL = threadURL;
        this.id = id;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadIdDateAltArgs)) {
            return false;
        }
        ThreadIdDateAltArgs threadIdDateAltArgs = (ThreadIdDateAltArgs) obj;
        return Intrinsics.areEqual(this.threadURL, threadIdDateAltArgs.threadURL) && Intrinsics.areEqual(this.id, threadIdDateAltArgs.id) && Intrinsics.areEqual(this.date, threadIdDateAltArgs.date);
    }

    @Override
    public int hashCode() {
        // The id and the threadURL hash are combined through y2_2.f before the date term is added.
        int hash = y2_2.f(this.id, this.threadURL.hashCode() * 31, 31);
        Date date = this.date;
        // A null date contributes 0, matching equals, which treats two null dates as equal.
        return hash + (date == null ? 0 : date.hashCode());
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        ThreadURL threadURL = this.threadURL;
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        String id = this.id;
        if (Parcelable.class.isAssignableFrom(ID.class)) {
            // ID wraps the raw string anew on each call; the cast through Object lets this compile
            // whether or not ID declares Parcelable.
            bundle.putParcelable("ID", (Parcelable) (Object) new ID(id));
        } else if (Serializable.class.isAssignableFrom(ID.class)) {
            bundle.putSerializable("ID", new ID(id));
        } else {
            throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Date date = this.date;
        // java.util.Date implements Serializable but not Parcelable, so the Serializable branch
        // runs, storing null when date is null.
        if (Parcelable.class.isAssignableFrom(Date.class)) {
            bundle.putParcelable("date", (Parcelable) date);
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
            bundle.putSerializable("date", (Serializable) date);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361903;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationId2(threadURL=" + this.threadURL + ", ID=" + this.id + ", date=" + this.date + ')';
    }
}
