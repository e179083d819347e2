/*
 * Navigation action to the global URL input destination that carries one UUID argument under the
 * key "uuid". Equality and hash go only through that UUID.
 */
package directions;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import java.util.UUID;
import jp.quavomex.R;

/**
 * Opens the URL input dialog of the window with this uuid (the drawer's "open URL").
 */
public final class UuidAction implements NavDirections {
    public final UUID uuid;

    public UuidAction(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_navigation_url_input2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // UUID is Serializable and not Parcelable, so only the putSerializable branch runs for
        // this type.
        if (Parcelable.class.isAssignableFrom(UUID.class)) {
            bundle.putParcelable("uuid", (Parcelable) (Object) this.uuid);
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
            bundle.putSerializable("uuid", this.uuid);
        } else {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // uuid must be non-null, because both equals and hashCode dereference it.
        return obj instanceof UuidAction && this.uuid.equals(((UuidAction) obj).uuid);
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalNavigationUrlInput2(uuid=" + this.uuid + ")";
    }
}
