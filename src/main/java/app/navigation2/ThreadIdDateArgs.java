/*
 * Packages a thread URL, an ID string and a nullable date into navigation arguments. It matches
 * ThreadIdDateAltArgs in every field and method body except its action ID and toString label.
 * Because equals checks instanceof ThreadIdDateArgs, the two classes never compare equal to each
 * other.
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

public final class ThreadIdDateArgs implements NavDirections {
    public final ThreadURL threadURL;
    public final String id;
    public final Date date;

    /**
     * A null ID fails at construction; threadURL and date are not checked, and a null date is
     * handled by both hashCode and getArguments.
     */
    public ThreadIdDateArgs(ThreadURL threadURL, String id, Date date) {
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
        if (!(obj instanceof ThreadIdDateArgs)) {
            return false;
        }
        ThreadIdDateArgs threadIdDateArgs = (ThreadIdDateArgs) obj;
        // Intrinsics.areEqual is null-safe, so two null dates or two null URLs count as equal.
        return Intrinsics.areEqual(this.threadURL, threadIdDateArgs.threadURL) && Intrinsics.areEqual(this.id, threadIdDateArgs.id) && Intrinsics.areEqual(this.date, threadIdDateArgs.date);
    }

    @Override
    public int hashCode() {
        int hash = y2_2.f(this.id, this.threadURL.hashCode() * 31, 31);
        Date date = this.date;
        // Adding 0 for a null date makes equal args without a date hash alike.
        return hash + (date == null ? 0 : date.hashCode());
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        ThreadURL threadURL = this.threadURL;
        // The same branch is taken on every call, chosen from the ThreadURL class; the exception
        // is raised only when that class implements neither interface.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        String id = this.id;
        if (Parcelable.class.isAssignableFrom(ID.class)) {
            bundle.putParcelable("ID", (Parcelable) (Object) new ID(id));
        } else if (Serializable.class.isAssignableFrom(ID.class)) {
            bundle.putSerializable("ID", new ID(id));
        } else {
            throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Date date = this.date;
        // Date is Serializable and not Parcelable, so this writes through putSerializable; if it
        // were neither, the key would be left out rather than throw.
        if (Parcelable.class.isAssignableFrom(Date.class)) {
            bundle.putParcelable("date", (Parcelable) date);
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
            bundle.putSerializable("date", (Serializable) date);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361902;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationId(threadURL=" + this.threadURL + ", ID=" + this.id + ", date=" + this.date + ')';
    }
}
