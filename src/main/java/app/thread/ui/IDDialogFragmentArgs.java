/*
 * Holds a ThreadURL, an ID string and an optional Date as navigation arguments, compared by value.
 * fromBundle requires the "threadURL" and "ID" keys to be present with non-null values, unwraps
 * the stored ID object to its string value, and leaves date null when its key is absent or holds
 * null.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Date;

import jp.quavomex.shitaraba.domain.model.response.ID;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.jvm.internal.Intrinsics;

public final class IDDialogFragmentArgs implements NavArgs {
    public static final IDDialogFragmentArgsCompanion Companion = new IDDialogFragmentArgsCompanion();
    public final ThreadURL threadURL;
    public final String id;
    /**
     * date is the one field fromBundle may leave null; hashCode gives it 0 in that case.
     */
    public final Date date;

    public IDDialogFragmentArgs(ThreadURL threadURL, String str, Date date) {
        this.threadURL = threadURL;
        this.id = str;
        this.date = date;
    }

    public static final IDDialogFragmentArgs fromBundle(Bundle bundle) {
        ThreadURL threadURL;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle needs this class's loader to unmarshal app types such as ThreadURL and ID
        // that are read below.
        bundle.setClassLoader(IDDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        // These type checks depend only on ThreadURL's class, so in a given build either every
        // call passes them or every call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class) || Serializable.class.isAssignableFrom(ThreadURL.class)) {
            threadURL = (ThreadURL) bundle.get("threadURL");
            if (threadURL == null) {
                throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The key is "ID" and must hold an ID object; a plain String stored there fails the cast
        // below with ClassCastException rather than one of these messages.
        if (!bundle.containsKey("ID")) {
            throw new IllegalArgumentException("Required argument \"ID\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ID.class) && !Serializable.class.isAssignableFrom(ID.class)) {
            throw new UnsupportedOperationException(ID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ID id = (ID) bundle.get("ID");
        Date date = null;
        String str;
        if (id != null) {
            str = id.value;
        } else {
            str = null;
        }
        // Both a null ID object and an ID whose value is null end up here with the same message.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"ID\" is marked as non-null but was passed a null value.");
        }
        // date is optional: a missing key and a key holding null both yield null without error.
        if (bundle.containsKey("date")) {
            if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
                throw new UnsupportedOperationException(Date.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            date = (Date) bundle.get("date");
        }
        return new IDDialogFragmentArgs(threadURL, str, date);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IDDialogFragmentArgs)) {
                return false;
            }
            IDDialogFragmentArgs iDDialogFragmentArgs = (IDDialogFragmentArgs) obj;
            if (!Intrinsics.areEqual(this.threadURL, iDDialogFragmentArgs.threadURL) || !Intrinsics.areEqual(this.id, iDDialogFragmentArgs.id) || !Intrinsics.areEqual(this.date, iDDialogFragmentArgs.date)) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // threadURL is mixed in first, then id through the helper, and the date hash is added
        // last, or 0 when date is null, so a null date never throws here.
        int hash = this.threadURL.hashCode() * 31;
        int combined = com.google.android.gms.internal.measurement.y2_2.f(this.id, hash, 31);
        Date date = this.date;
        return combined + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        // The id is printed under the label ID, matching the bundle key rather than the field
        // name.
        return "IDDialogFragmentArgs(threadURL=" + this.threadURL + ", ID=" + this.id + ", date=" + this.date + ")";
    }
}
