/*
 * Holds the uuid argument for the URL input dialog, rebuilds it from a Bundle, and compares and
 * hashes by uuid alone.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

public final class UrlInputDialogArgs implements w0.h_2 {

    public static final BoardLinkActions Companion = new BoardLinkActions();

    public final UUID uuid;

    public UrlInputDialogArgs(UUID uuid) {
        this.uuid = uuid;
    }

    public static final UrlInputDialogArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        b6.i.e(bundle, "bundle");
        // The class loader is set before reading so the stored UUID can be unpacked from the
        // bundle.
        bundle.setClassLoader(UrlInputDialogArgs.class.getClassLoader());
        // A missing uuid key and a null value both fail with IllegalArgumentException, so an
        // instance returned here always holds a non-null uuid.
        if (!bundle.containsKey("uuid")) {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
            UUID uuid = (UUID) bundle.get("uuid");
            if (uuid != null) {
                return new UrlInputDialogArgs(uuid);
            }
            throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal when b6.i.a matches their uuids, consistent with hashCode.
            return (other instanceof UrlInputDialogArgs) && b6.i.a(this.uuid, ((UrlInputDialogArgs) other).uuid);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on uuid being non-null, which fromBundle ensures.
        return this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        return "URLInputDialogFragmentArgs(uuid=" + this.uuid + ")";
    }
}
