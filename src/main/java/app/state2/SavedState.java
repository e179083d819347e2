/*
 * Saves a view's state as its parent's state plus one Bundle. The bundle is written after the
 * super state and read back in the same order. CREATOR comes from BundleCreatorFactory.
 */
package app.state2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.parcel.BundleCreatorFactory;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new BundleCreatorFactory(15);
    public Bundle bundle;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);

        bundle = source.readBundle(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeBundle(bundle);
    }

    /**
     * The bundle stays null until a caller sets it.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }
}
