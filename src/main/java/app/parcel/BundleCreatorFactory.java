/*
 * Rebuilds saved-state objects from a Parcel for Android's parcelable machinery. Both
 * createFromParcel overloads and newArray switch on the same final kind, so one instance always
 * yields objects and arrays of a single class. The overload without a loader passes null on as the
 * class loader.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.SavedState;

/**
 * Parcelable creator shared by several saved-state classes; kind selects the class built.
 * Kind 12 builds app.ui2.SavedState, kind 15 app.state2.SavedState.
 */
public final class BundleCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public BundleCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            case 12:
                return new app.ui2.SavedState(source, loader);
            case 15:
                return new SavedState(source, loader);
            default:
                // The constructor accepts any int, so an unknown kind fails only here, at the
                // first read, not when the creator is built.
                throw new IllegalStateException("unknown creator kind " + this.kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 12:
                return new app.ui2.SavedState[size];
            case 15:
                return new SavedState[size];
            default:
                throw new IllegalStateException("unknown creator kind " + this.kind);
        }
    }
}
