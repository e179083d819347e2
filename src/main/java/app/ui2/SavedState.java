/*
 * Saves a view's state across recreation: the parent state plus an int value and an active flag.
 * writeToParcel writes them as two ints, and the parcel constructor reads them back in the same
 * order.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.parcel.BundleCreatorFactory;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new BundleCreatorFactory(12);
    public boolean active;
    public int value;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.value = parcel.readInt();
        // Any non-zero int restores true, matching the 1 or 0 written.
        this.active = parcel.readInt() != 0;
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.value);
        parcel.writeInt(this.active ? 1 : 0);
    }
}
